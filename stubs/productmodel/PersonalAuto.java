// Stand-in for the host's product model product type PersonalAuto.
package productmodel;

public class PersonalAuto {
}
