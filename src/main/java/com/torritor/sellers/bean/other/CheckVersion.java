/*
 * Holds a version-check reply: a nested VersionBean with the version number, a forced-update flag
 * and a title and tips text, plus a separate version_key string. Unlike the other beans here, it
 * does not extend BaseRS.
 */
package com.torritor.sellers.bean.other;

public class CheckVersion {

    private VersionBean version;
    private String version_key;

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    public String getVersion_key() {
        return version_key;
    }

    public void setVersion_key(String version_key) {
        this.version_key = version_key;
    }

    /**
     * The class is static nested, so it can be created without a CheckVersion instance. version
     * stays null until one is set.
     */
    public static class VersionBean {

        private String version_number;
        /**
         * forced_update is an int rather than a string, so an unset value reads 0, not null.
         */
        private int forced_update;
        private String version_update_title;
        private String version_update_tips;

        public String getVersion_number() {
            return version_number;
        }

        public void setVersion_number(String version_number) {
            this.version_number = version_number;
        }

        public int getForced_update() {
            return forced_update;
        }

        public void setForced_update(int forced_update) {
            this.forced_update = forced_update;
        }

        public String getVersion_update_title() {
            return version_update_title;
        }

        public void setVersion_update_title(String version_update_title) {
            this.version_update_title = version_update_title;
        }

        public String getVersion_update_tips() {
            return version_update_tips;
        }

        public void setVersion_update_tips(String version_update_tips) {
            this.version_update_tips = version_update_tips;
        }
    }
}
