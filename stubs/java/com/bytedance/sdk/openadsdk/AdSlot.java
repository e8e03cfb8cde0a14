// Stand-in for Pangle's AdSlot (not served): an ad request's settings, accepted and not used.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        /**
         * Setters drop their values here; Pangle's builder stores them in the slot.
         */
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
