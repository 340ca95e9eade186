/*
 * Holds the clinic tour image list. Each bean carries one url, which ClinicTourAdapter passes to
 * Glide for its cell.
 */
package com.solvodor.abdental.Main;

import java.util.List;

/**
 * Shape of the clinic tour JSON: {"images":[{"url":...}]}.
 */
public class ClinicImages {

    private List<ImagesBean> images;

    public List<ImagesBean> getImages() {
        return images;
    }

    public static class ImagesBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
