package com.zenvorix.coopapp.bean;

import java.io.Serializable;

/**
 * What the image gallery shares along with the images.
 */
public class ShareInfo implements Serializable {
}
