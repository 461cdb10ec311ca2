// Stand-in for the am.util.printer ESC/POS printer library: the Bluetooth connection states.
package am.util.printer;

public class PrintSocketHolder {

    /** State codes: 1 connecting to the printer; see PrintExecutor. */
    public interface OnStateChangedListener {
        void onStateChanged(int state);
    }
}
