// Stand-in for the picker library's item interface (not served): the text a picker shows for an
// item.
package e.e.b;

public interface a_2 {
    String getPickerViewText();
}
