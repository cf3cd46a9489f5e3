/*
 * A response whose body holds a single count. HomePresenter passes that body object to
 * showMessageCount; a missing count reads as 0.
 */
package com.miritra.shophome.network.entity;

public class CommonEntity extends BaseEntity {
    private CommonBody body;

    public CommonBody getBody() {
        return body;
    }

    public static class CommonBody {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
