// Stand-in for contrarywind's IPickerViewData (obfuscated name c.a.b.a): the text a picker shows for an item.
package c.a.b;

public interface a {
    String getPickerViewText();
}
