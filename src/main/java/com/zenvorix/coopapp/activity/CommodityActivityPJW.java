package com.zenvorix.coopapp.activity;

/**
 * The detail page of a pdd, jd, wph, kl or sn goods (extras GoodsId and type, the platform code).
 */
public class CommodityActivityPJW extends CommodityActivity290 {
}
