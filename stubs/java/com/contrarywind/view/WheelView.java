// Stand-in for contrarywind wheelview: only the divider types that picker builders take.
package com.contrarywind.view;

public class WheelView {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    /** Obfuscated name of DividerType, holding the same values. */
    public interface c_2 {
        DividerType FILL = DividerType.FILL;
        DividerType WRAP = DividerType.WRAP;
        DividerType CIRCLE = DividerType.CIRCLE;
    }
}
