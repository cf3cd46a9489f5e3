/*
 * Describes the shape of the configuration: five named entries, each a ConfigBean with a
 * dictionaryValue string and an iconUrl. ConfigEntity adds no field to BaseEntity; ConfigListBean
 * is a nested type that is read on its own.
 */
package com.miritra.shophome.network.entity;

public class ConfigEntity extends BaseEntity {

    /** The app's configuration, stored as JSON under CONFIG_INFO. */
    public static class ConfigListBean {
        private ConfigBean refreshType;
        private ConfigBean videoUrl;
        private ConfigBean couponEntrance;
        private ConfigBean servePhoneOne;
        private ConfigBean servePhoneTwo;

        public ConfigBean getRefreshType() {
            return refreshType;
        }

        public ConfigBean getVideoUrl() {
            return videoUrl;
        }

        public ConfigBean getCouponEntrance() {
            return couponEntrance;
        }

        public ConfigBean getServePhoneOne() {
            return servePhoneOne;
        }

        public ConfigBean getServePhoneTwo() {
            return servePhoneTwo;
        }

        /**
         * Every entry has the same two-field shape, so reading a setting means picking the entry
         * and then its dictionaryValue. An absent key leaves that entry null.
         */
        public static class ConfigBean {
            private String dictionaryValue;
            private String iconUrl;

            public String getDictionaryValue() {
                return dictionaryValue;
            }

            public String getIconUrl() {
                return iconUrl;
            }
        }
    }
}
