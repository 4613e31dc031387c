/*
 * Groups images under a bucket name; count is a separate field, not derived from imageList.
 */
package com.quanevo.huishe.me.pic1;

import java.util.List;

public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;
}
