// Stand-in for Pangle's TTAdConfig (not served): the settings, accepted and not used.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        /**
         * Each setter drops its value here, whereas Pangle's builder keeps app id, name and
         * options in the config.
         */
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder asyncInit(boolean async) {
            return this;
        }

        public Builder data(String data) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
