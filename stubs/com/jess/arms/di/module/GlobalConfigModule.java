// Stand-in for MVPArms' GlobalConfigModule (com.jess.arms): the options an app's ConfigModule sets.
package com.jess.arms.di.module;

public class GlobalConfigModule {
    private final String mBaseUrl;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
    }

    public String baseUrl() {
        return mBaseUrl;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String baseUrl;

        /**
         * Takes a null or empty URL; MVPArms' builder throws on it.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
