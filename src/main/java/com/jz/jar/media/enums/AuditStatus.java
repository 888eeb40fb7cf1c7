/*
 * Enumerates audit states with fixed integer codes; online carries code 1.
 */
package com.jz.jar.media.enums;

public enum AuditStatus {

    online(1);

    private final int code;

    AuditStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
