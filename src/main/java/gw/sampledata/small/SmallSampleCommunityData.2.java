package gw.sampledata.small;
import entity.Organization;
import entity.UWAuthorityProfile;
import entity.User;
import gw.lang.function.Procedure1;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.sampledata.AbstractSampleDataCollection;

import manifold.internal.runtime.Bootstrap;
import typekey.State;
import typekey.UserType;

/**
 * Collection of the small sample community data. block_0_ and block_1_ are inner (non-static)
 * classes, so each instance needs an enclosing SmallSampleCommunityData instance to be created.
 */
public class SmallSampleCommunityData extends AbstractSampleDataCollection implements IGosuClassObject
{
  
  // Loads the system user and the underwriters of the organization into the bundle passed to invoke;
  // the first five underwriters are also stored in the given holders.
  public class block_0_ extends Procedure1  {
  
    /**
     * Every field is a one-element holder array, and the block only touches index 0. Because the
     * array reference is shared with whoever built the block, a value written to slot 0 during
     * invoke is visible to the caller afterwards. An empty array fails with
     * ArrayIndexOutOfBoundsException the first time it is read or written. This profile is read
     * for one user only; every other call passes underwriter1[0].
     */
    private final UWAuthorityProfile[] underwriter2;
    /**
     * Output holder, along with fwagner, gwang, mmaples and hjohnson. invoke overwrites slot 0, so
     * anything stored there beforehand is discarded once the matching call returns.
     */
    private final User[] enyugen;
    /**
     * Input holder. Slot 0 must hold the profile before invoke runs, because it is read while each
     * argument array is built. Changing it part-way through has no effect on users already loaded.
     */
    private final UWAuthorityProfile[] underwriter1;
    /**
     * Input holder for the organization. Slot 0 is read again for every loadUser call, so each
     * user gets whatever slot 0 holds at the moment of that call.
     */
    private final Organization[] enigmaOrg;
    private final User[] fwagner;
    private final User[] gwang;
    private final User[] mmaples;
    private final User[] hjohnson;
  
    /**
     * The arguments are positional, and several share a type. Swapping two User[] or two
     * UWAuthorityProfile[] arguments still compiles, but sends results or profiles to the wrong
     * holder.
     */
    public block_0_(
        final UWAuthorityProfile[] underwriter2,
        final User[] enyugen,
        final UWAuthorityProfile[] underwriter1,
        final Organization[] enigmaOrg,
        final User[] fwagner,
        final User[] gwang,
        final User[] mmaples,
        final User[] hjohnson
    ) {    
        // These lines store the array references themselves, not copies. That sharing is what lets
        // invoke hand results back through slot 0.
        this.underwriter2 = underwriter2;
        this.enyugen = enyugen;
        this.underwriter1 = underwriter1;
        this.enigmaOrg = enigmaOrg;
        this.fwagner = fwagner;
        this.gwang = gwang;
        this.mmaples = mmaples;
        this.hjohnson = hjohnson;
    }
  
    /**
     * The bundle arrives as an untyped argument, as the Procedure1 signature requires.
     */
    @Override
    public final void invoke(java.lang.Object arg1)  {
    
      // The cast throws ClassCastException for any argument that is not a Bundle. A null argument
      // passes the cast and reaches every loadUser call as null.
      Bundle bundle = (Bundle) arg1;
      
      // The system account goes through the loadUser overload that takes a single role name and no
      // authority profile array. Its result is not kept in any holder. It is loaded before any
      // underwriter.
      loadUser(bundle, "superuser", UserType.TC_OTHER,
        enigmaOrg[0], false, false, "system", "guidewire@enigma_fc.com ", "Guidewire", "System", "213-555-8164",
        "143 Lake Ave. Suite 500", "Pasadena", State.TC_CA, "91253", "US");
    
      // From here on, each call passes a fresh String[] of role names and a fresh one-element
      // UWAuthorityProfile[]. Results of the next five calls go into holders in this order:
      // enyugen, fwagner, gwang, hjohnson, mmaples. Assignment happens only after a call returns.
      // If a call throws, its holder and every later holder keep their previous contents.
      enyugen[0] = loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "enyugen", "enyugen@enigma_fc.com",
        "Elizabith", "Nyugen", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});
    
      fwagner[0] = loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "fwagner", "fwagner@enigma_fc.com",
        "Felicien", "Wagner", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});
    
      gwang[0] = loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "gwang", "gwang@enigma_fc.com",
        "Gracy", "Wang", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});
    
      hjohnson[0] = loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "hjohnson", "hjohnson@enigma_fc.com",
        "Harold", "Johnson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});
    
      // underwriter supervisor with the second authority profile
      mmaples[0] = loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "mmaples", "mmaples@enigma_fc.com",
        "Mary", "Maples", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter2[0]});

      // From this call onward the returned users are discarded; these calls matter only for the
      // records they add to the bundle. Role and authority profile are passed independently. Users
      // given "underwriter_supervisor" below still receive underwriter1[0], so the second profile
      // belongs only to the user stored in the mmaples holder.
      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "jwork", "jwork@enigma_fc.com",
        "Jane", "Work", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "kraftly",
        "kraftly@enigma_fc.com", "Ken", "Raftly", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "ldonahue","ldonahue@enigma_fc.com",
        "Larry", "Donahue", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "mikeshaw","mshaw@enigma_fc.com",
        "Mandy", "Shaw", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "ndrew","ndrew@enigma_fc.com",
        "Ned", "Drew", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "oyoung","oyoung@enigma_fc.com",
        "Olive", "Young", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "pgrimes","pgrimes@enigma_fc.com",
        "Patricia", "Grimes", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "rwest","rwest@enigma_fc.com",
        "Raylene", "West", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "sfarley","sfarley@enigma_fc.com",
        "Sharon", "Farley", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "wmann", "wmann@enigma_fc.com",
        "Wendy", "Mann", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "alevin","alevin@enigma_fc.com",
        "Adele", "Levin", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "bhunter","bhunter@enigma_fc.com",
        "Branda", "Hunter", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "ctersley","ctersley@enigma_fc.com",
        "Clara", "Tersley", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "devans", "devans@enigma_fc.com",
        "Donald", "Evans", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "dmyers", "dmyers@enigma_fc.com",
          "Doug", "Myers", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "erogers", "erogers@enigma_fc.com",
        "Erica", "Rogers", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "fford", "fford@enigma_fc.com",
        "Francoise", "Ford", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "gearnhart","gearnhart@enigma_fc.com",
        "Gilbert", "Earnhart", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "alee","alee@enigma_fc.com",
        "Allie", "Lee", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "amunoz","amunoz@enigma_fc.com",
        "Albert", "Munoz", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "jhendricks","jhendricks@enigma_fc.com",
        "Jana", "Hendricks", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "jcumberland","jcumberland@enigma_fc.com",
        "Jill", "Cumberland", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "jroberts","jroberts@enigma_fc.com",
        "Jacob", "Roberts", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "clevitt", "clevitt@enigma_fc.com",
        "Chris", "Levitt", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      // Supervisor role paired with the first authority profile, not the second. The same pairing
      // repeats for each later supervisor.
      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "sbain", "sbain@enigma_fc.com",
        "Stan", "Bain", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "tmcdermott", "tmcdermott@enigma_fc.com",
        "Terry", "McDermott", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "cbeaumont", "cbeaumont@enigma_fc.com",
          "Claudia", "Beaumont", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "rdavis", "rdavis@enigma_fc.com",
          "Ray", "Davis", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "kbrown", "kbrown@enigma_fc.com",
          "Karen", "Brown", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "lquinn", "lquinn@enigma_fc.com",
          "Laura", "Quinn", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "vpignano", "vpignano@enigma_fc.com",
          "Vince", "Pignano", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "abaxter", "abaxter@enigma_fc.com",
          "Amy", "Baxter", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "jcalhoon", "jcalhoon@enigma_fc.com",
          "James", "Calhoon", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "ddederick", "ddederick@enigma_fc.com",
          "Don", "Dederick", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "revans", "revans@enigma_fc.com",
          "Rachel", "Evans", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "bfawcett", "bfawcett@enigma_fc.com",
          "Beth", "Fawcett", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

    loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "wgompers", "wgompers@enigma_fc.com",
        "Wendy", "Gompers", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

    loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "bhamilton", "bhamilton@enigma_fc.com",
        "Burt", "Hamilton", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "sjacobs", "sjacobs@enigma_fc.com",
          "Sandra", "Jacobs", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "wkennison", "wkennison@enigma_fc.com",
          "Wesley", "Kennison", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "gloch", "gloch@enigma_fc.com",
          "Gwenn", "Loch", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "tmazzon", "tmazzon@enigma_fc.com",
          "Terence", "Mazzon", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "inumin", "inumin@enigma_fc.com",
          "Isabel", "Numin", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "coppley", "coppley@enigma_fc.com",
          "Carlos", "Oppley", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "epasquale", "epasquale@enigma_fc.com",
          "Ernie", "Pasquale", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "rralston", "rralston@enigma_fc.com",
          "Rick", "Ralston", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "tsanders", "tsanders@enigma_fc.com",
          "Thomas", "Sanders", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "fthomson", "fthomson@enigma_fc.com",
          "Faith", "Thomson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "sulveling", "sulveling@enigma_fc.com",
          "Sylvia", "Ulveling", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "pvance", "pvance@enigma_fc.com",
          "Pam", "Vance", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "kwinslow", "kwinslow@enigma_fc.com",
          "Kerrie", "Winslow", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "jyancy", "jyancy@enigma_fc.com",
          "Jill", "Yancy", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "bzimmerson", "bzimmerson@enigma_fc.com",
          "Becky", "Zimmerson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "hatley", "hatley@enigma_fc.com",
          "Harry", "Atley", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "pbenson", "pbenson@enigma_fc.com",
          "Paulette", "Benson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "tcrawford", "tcrawford@enigma_fc.com",
          "Todd", "Crawford", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "sdunn", "sdunn@enigma_fc.com",
          "Spencer", "Dunn", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "jegertson", "jegertson@enigma_fc.com",
          "Jonah", "Egertson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "lfarrell", "lfarrell@enigma_fc.com",
          "Lynzi", "Farrell", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "tgunderson", "tgunderson@enigma_fc.com",
          "Trevor", "Gunderson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "shenson", "shenson@enigma_fc.com",
          "Scott", "Henson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "gickes", "gickes@enigma_fc.com",
          "Gerald", "Ickes", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "ljames", "ljames@enigma_fc.com",
          "Lana", "James", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "fkillian", "fkillian@enigma_fc.com",
          "Francis", "Killian", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "ilang", "ilang@enigma_fc.com",
          "Ilene", "Lang", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "wmotley", "wmotley@enigma_fc.com",
          "Warren", "Motley", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "jnafferty", "jnafferty@enigma_fc.com",
          "Janet", "Nafferty", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "dolsen", "dolsen@enigma_fc.com",
          "Darlene", "Olsen", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "cpayne", "cpayne@enigma_fc.com",
          "Candice", "Payne", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "mrickter", "mrickter@enigma_fc.com",
          "Molly", "Rickter", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "ntamden", "ntamden@enigma_fc.com",
          "Nick", "Tamden", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "aclinton", "aclinton@enigma_fc.com",
          "Amy", "Clinton", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "jdole", "jdole@enigma_fc.com",
          "James", "Dole", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "dbush", "dbush@enigma_fc.com",
          "Don", "Bush", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "rreagan", "rreagan@enigma_fc.com",
          "Rachel", "Reagan", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "bcarter", "bcarter@enigma_fc.com",
          "Beth", "Carter", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "weisenhower", "weisenhower@enigma_fc.com",
          "Wendy", "Eisenhower", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "bnixon", "bnixon@enigma_fc.com",
          "Burt", "Nixon", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "struman", "struman@enigma_fc.com",
          "Sandra", "Truman", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "wroosevelt", "wroosevelt@enigma_fc.com",
          "Wesley", "Roosevelt", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "nmyrick", "nmyrick@enigma_fc.com",
          "Nomi", "Myrick", "847-555-8164", "1500 Maple Ave.", "Evanston", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});
    } 
  }        
  
  // Holds the user and organization holders shared with its caller.
  public class block_1_ extends Procedure1  {
  
    /**
     * Same holder convention as block_0_: one-element arrays whose slot 0 is shared with the code
     * that creates the block. ccraft and svisor appear in this block and not in block_0_. The
     * remaining holders can be the same array objects passed to block_0_, so both blocks would see
     * the same slot 0.
     */
    private final User[] enyugen;
    private final User[] ccraft;
    private final Organization[] enigmaOrg;
    private final User[] fwagner;
    private final User[] gwang;
    private final User[] mmaples;
    private final User[] hjohnson;
    private final User[] svisor;
  
    static {
      // Runs once, when block_1_ is first initialized and before any of its constructors can run.
      // It sets up the Manifold runtime ahead of the first instance. block_0_ has no such
      // initializer.
      Bootstrap.init();
    }
  
    /**
     * Eight holders in a fixed positional order, six of them typed User[]. Swapping any two User[]
     * arguments compiles silently and swaps which slot each later write or read uses.
     */
    public block_1_(
        final User[] enyugen,
        final User[] ccraft,
        final Organization[] enigmaOrg,
        final User[] fwagner,
        final User[] gwang,
        final User[] mmaples,
        final User[] hjohnson,
        final User[] svisor
    ) {    
        // Runs Procedure1's no-argument constructor before any field is assigned. Every field is
        // final, so each must be assigned exactly once in this constructor.
        super();
        this.enyugen = enyugen;
        this.ccraft = ccraft;
        this.enigmaOrg = enigmaOrg;
        this.fwagner = fwagner;
        this.gwang = gwang;
        this.mmaples = mmaples;
        this.hjohnson = hjohnson;
        this.svisor = svisor;
    }
  }        
  
}
