/*
 * A category response whose body is a JSON array of named categories. toString returns the name,
 * so CategoryAdapter rows show it.
 */
package com.miritra.shophome.network.entity;

import java.util.List;

public class HomeCategoryEntity extends BaseEntity {
    private List<HomeCategoryBean> body;

    public List<HomeCategoryBean> getBody() {
        return body;
    }

    public static class HomeCategoryBean {
        private String categoryName;

        public String getCategoryName() {
            return categoryName;
        }

        @Override
        public String toString() {
            return categoryName;
        }

        /**
         * Changing categoryName also changes toString(), so a CategoryAdapter row shows the new
         * name once it redraws.
         */
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
