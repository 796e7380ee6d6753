package com.zenvorix.coopapp.bean;

/**
 * A collected article that the share sheet is opened for.
 */
public class ComCollArticle {
}
