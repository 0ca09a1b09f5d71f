// Stand-in for contrarywind wheelview: only the divider types that picker builders take.
package com.contrarywind.view;

public class WheelView {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }
}
