package com.dorrafen.superpayment.model;

/**
 * A local image file shown in the photo grid.
 */
public class PhotoItem {

    private final String path;

    public PhotoItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
