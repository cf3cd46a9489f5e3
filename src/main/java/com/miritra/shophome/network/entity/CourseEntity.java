/*
 * A response whose body is a JSON array of course types, each reduced to its typeName;
 * MainActivity lists those names.
 */
package com.miritra.shophome.network.entity;

import java.util.List;

public class CourseEntity extends BaseEntity {
    private List<CourseTypeBean> body;

    public List<CourseTypeBean> getBody() {
        return body;
    }

    public static class CourseTypeBean {
        private String typeName;

        public String getTypeName() {
            return typeName;
        }
    }
}
