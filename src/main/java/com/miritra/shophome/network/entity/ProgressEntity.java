/*
 * Reply whose body lists ProgressBean items, each with one processType string; both fields have
 * getters only and stay null until set.
 */
package com.miritra.shophome.network.entity;

import java.util.List;

public class ProgressEntity extends BaseEntity {
    private List<ProgressBean> body;

    public List<ProgressBean> getBody() {
        return body;
    }

    public static class ProgressBean {
        private String processType;

        public String getProcessType() {
            return processType;
        }
    }
}
