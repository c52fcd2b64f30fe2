// Stand-in for the AnyThink SDK's debugger settings (SDK not served here).
package com.anythink.core.api;

public final class ATDebuggerConfig {
    public static final class Builder {
        public Builder(int network) {
        }

        public ATDebuggerConfig build() {
            return new ATDebuggerConfig();
        }
    }
}
