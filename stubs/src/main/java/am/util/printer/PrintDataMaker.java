// Stand-in for the am.util.printer ESC/POS printer library: makes the data of one print job.
package am.util.printer;

import java.util.List;

public interface PrintDataMaker {

    List<byte[]> getPrintData(int type);
}
