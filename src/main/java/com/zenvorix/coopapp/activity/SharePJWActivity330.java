package com.zenvorix.coopapp.activity;

/**
 * The share page of a pdd, jd, wph, kl or sn goods; its extras carry type, the platform code, and
 * no countersign.
 */
public class SharePJWActivity330 extends ShareActivity330 {
}
