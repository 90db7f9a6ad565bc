/*
 * Describes an item that has a text label and a ToggleableState.
 */
package compose.state;

import androidx.compose.ui.state.ToggleableState;

public interface ToggleItem {
    String getLabel();
    ToggleableState getToggleState();
}
