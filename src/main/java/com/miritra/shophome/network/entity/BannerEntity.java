/*
 * Gson target for banners. The body is a JSON array of entries with image url, link url and title,
 * which HomePresenter passes to showBanners as a list.
 */
package com.miritra.shophome.network.entity;

import java.util.List;

public class BannerEntity extends BaseEntity {
    private List<BannerBean> body;

    public List<BannerBean> getBody() {
        return body;
    }

    public static class BannerBean {
        private String imgUrl;
        private String linkUrl;
        private String title;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
