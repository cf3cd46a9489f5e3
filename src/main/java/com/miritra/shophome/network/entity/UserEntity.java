/*
 * Holds the two int flags read for the user, isApprove and versionStatus, which stay 0 when not
 * set; UserEntity itself adds nothing to BaseEntity.
 */
package com.miritra.shophome.network.entity;

public class UserEntity extends BaseEntity {
    /** The signed-in user, stored as JSON under USER_INFO. */
    public static class UserBean {
        private int isApprove;
        private int versionStatus;

        public int getIsApprove() {
            return isApprove;
        }

        public int getVersionStatus() {
            return versionStatus;
        }
    }
}
