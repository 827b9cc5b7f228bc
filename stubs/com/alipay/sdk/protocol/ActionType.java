// Stand-in for the Alipay SDK's ActionType: the kind of one action of a response's "name" field.
package com.alipay.sdk.protocol;

public enum ActionType {
    None(""),
    Update("js://update"),
    WapPay("js://wappay");

    private final String actionName;

    ActionType(String actionName) {
        this.actionName = actionName;
    }

    /** The type whose name the action starts with (the part before its arguments), else None. */
    public static ActionType parse(String action) {
        if (action == null) {
            return None;
        }
        int argsStart = action.indexOf('(');
        String name = (argsStart < 0 ? action : action.substring(0, argsStart)).trim();
        for (ActionType type : values()) {
            if (type != None && type.actionName.equals(name)) {
                return type;
            }
        }
        return None;
    }
}
