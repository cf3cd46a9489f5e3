/*
 * Gson target for the app-list response: code and msg from BaseEntity, plus a body whose list
 * holds one record per application. Each record has a logo, name, memo, version status and its
 * name, and a url. Gson fills the private fields by name, so each name must match its JSON key. A
 * key missing from the JSON leaves a String null and an int 0.
 */
package com.miritra.shophome.network.entity;

import java.util.List;

public class AppEntity extends BaseEntity {
    private AppEntityBody body;

    public AppEntityBody getBody() {
        return body;
    }

    public static class AppEntityBody {
        /**
         * null when the response has no list key; AppListActivity loops over this value.
         */
        private List<AppEntityBodyList> list;

        public List<AppEntityBodyList> getList() {
            return list;
        }

        public static class AppEntityBodyList {
            private String applicationLogo;
            private String applicationName;
            private String memo;
            private int versionStatus;
            private String verStaName;
            private String url;

            public String getApplicationLogo() {
                return applicationLogo;
            }

            public String getApplicationName() {
                return applicationName;
            }

            public String getMemo() {
                return memo;
            }

            public int getVersionStatus() {
                return versionStatus;
            }

            public String getVerStaName() {
                return verStaName;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
