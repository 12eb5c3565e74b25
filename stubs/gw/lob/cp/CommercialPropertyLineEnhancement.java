// Stand-in for the host: the commercial property line enhancements that compiled code calls.
package gw.lob.cp;

import entity.CPBlanket;
import entity.CommercialPropertyLine;

public class CommercialPropertyLineEnhancement {
  /** Adds the blanket to the line, numbered after the line's other blankets. */
  public static void addAndNumberCPBlanket(CommercialPropertyLine line, CPBlanket blanket) {
    line.addToCPBlankets(blanket);
    blanket.setFieldValue("CPBlanketNum", line.getCPBlankets().length);
  }
}
