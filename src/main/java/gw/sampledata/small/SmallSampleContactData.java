/*
 * Loads a fixed set of sample company contacts as one named data collection. load opens a new
 * bundle through Transaction.runWithNewBundle and passes it to CompaniesBlock. CompaniesBlock's
 * invoke then calls the inherited loadCompany once per row, in the order written, always with that
 * same bundle. isAlreadyLoaded decides whether the set is present by asking about one company name
 * that CompaniesBlock also loads, so that check and the row list must be kept in step. Three rows
 * use a longer loadCompany form that also takes a builder block, and each of those blocks comes
 * from its own class nested in CompaniesBlock.
 */
package gw.sampledata.small;

import gw.api.builder.CompanyBuilder;
import gw.lang.function.Procedure1;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.sampledata.AbstractSampleDataCollection;
import gw.transaction.Transaction;

import manifold.internal.runtime.Bootstrap;

import typekey.AddressType;
import typekey.State;
import typekey.VendorType;

/**
 * Subclass of AbstractSampleDataCollection that overrides the collection's name, its loaded check
 * and its load step, while the rows themselves live in the inner CompaniesBlock. The loaded check
 * names one company, so renaming or deleting that company's row means editing isAlreadyLoaded in
 * the same change. Otherwise the check asks about a name the loader no longer creates. Besides
 * those three overrides and the nested block classes, the class declares nothing of its own.
 */
public class SmallSampleContactData extends AbstractSampleDataCollection implements IGosuClassObject
{
  static {
    // Runs once, when the JVM first initializes this class, so Bootstrap.init() is called before
    // any instance exists and so before isAlreadyLoaded or load can run. The nested builder block
    // classes make the same call in their own static initializers, because initializing this class
    // does not initialize them.
    Bootstrap.init();
  }

  /**
   * Returns a constant, so every instance reports the same collection name. The string is not
   * derived from the rows and does not change when rows are added or removed.
   */
  @Override
  public String getCollectionName() {
    return "Small Contacts";
  }

  /**
   * The first company that CompaniesBlock loads stands for the whole set.
   */
  @Override
  public boolean isAlreadyLoaded() {
    // The argument matches, character for character, the name on the first row CompaniesBlock
    // loads. It also matches the name on a later row that has vendor code insuranceagent and the
    // flag set to true, so the name alone does not tell those two rows apart. If the first row's
    // name is edited, this string has to change with it.
    return companyLoaded("Golden West Insurance");
  }

  /**
   * Every company is created in one new bundle, committed when CompaniesBlock returns.
   */
  @Override
  public void load() {
    // The lambda builds a fresh CompaniesBlock on every call to load. CompaniesBlock is an inner
    // class, so the new instance is tied to this collection object, which is how its invoke can
    // call loadCompany without a qualifier. The bundle the lambda receives goes straight into
    // invoke, whose parameter is typed Object, so its type is checked again there. Calling load
    // twice runs the whole row list twice, each time in a new bundle, and nothing here consults
    // isAlreadyLoaded first.
    Transaction.runWithNewBundle(bundle -> new CompaniesBlock().invoke(bundle));
  }

  // Loads the sample companies into the bundle passed to the block.
  public class CompaniesBlock extends Procedure1
  {
    /**
     * Overrides Procedure1's one-argument invoke, which takes Object, so the bundle arrives
     * untyped and is narrowed by the cast below. The method is final, so a subclass of
     * CompaniesBlock cannot replace the row list by overriding it.
     */
    @Override
    public final void invoke(Object value)
    {
      // If the argument is not a Bundle, the cast throws ClassCastException before any loadCompany
      // call, so no row is loaded. A null argument passes the cast and is handed on unchanged to
      // each loadCompany call.
      Bundle bundle = (Bundle) value;
      // Short form of loadCompany, used by most rows. Its arguments are bundle, company name,
      // phone, vendor type, a boolean flag, address type, street, city, State typekey, postal code
      // and country code. This row's name is the one isAlreadyLoaded checks. The vendor type comes
      // from VendorType.get with a code string, so a misspelled code here is not caught by the
      // compiler the way a misspelled TC_ constant would be.
      loadCompany( bundle, "Golden West Insurance", "858-544-1234", VendorType.get( "insuranceagent" ), false, AddressType.TC_HOME, "1253 Paloma Ave", "Arcadia", State.TC_CA, "91007", "US" );
      // The rows from here to the first row with no vendor type each carry a vendor code:
      // autorepair, towingservice, autorental, indautoinspector, indpropinspector or autoglass.
      // Counting the row above, there are 25 such rows. Their phone numbers share one prefix while
      // the last four digits rise by one per row, so the 25th row's suffix is 24 above the
      // first's.
      loadCompany( bundle, "Dan's Auto Body", "858-544-1235", VendorType.get( "autorepair" ), false, AddressType.TC_BUSINESS, "325 S. Lake Ave.", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Quality Auto Repair", "858-544-1236", VendorType.get( "autorepair" ), false, AddressType.TC_HOME, "435 Duarte Ave", "Arcadia", State.TC_CA, "91006", "US" );
      loadCompany( bundle, "A1 Auto Body", "858-544-1237", VendorType.get( "autorepair" ), false, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Turner Repairs", "858-544-1238", VendorType.get( "autorepair" ), false, AddressType.TC_HOME, "345 Fir Lane", "La Canada", State.TC_CA, "91352", "US" );
      loadCompany( bundle, "Quik Auto", "858-544-1239", VendorType.get( "autorepair" ), false, AddressType.TC_HOME, "85 Circle Rd", "West Lake Village", State.TC_CA, "91145", "US" );
      loadCompany( bundle, "TopNotch Auto Repairs", "858-544-1240", VendorType.get( "autorepair" ), false, AddressType.TC_HOME, "23465 97 St. #3D", "Carson", State.TC_CA, "91357", "US" );
      loadCompany( bundle, "Glendale Auto Repair", "858-544-1241", VendorType.get( "autorepair" ), false, AddressType.TC_HOME, "503 2nd Ave.", "San Diego", State.TC_CA, "92101", "US" );
      loadCompany( bundle, "Harry's Towing", "858-544-1242", VendorType.get( "towingservice" ), false, AddressType.TC_HOME, "506 2nd Ave.", "San Diego", State.TC_CA, "92101", "US" );
      loadCompany( bundle, "Hammet & Sons", "858-544-1243", VendorType.get( "towingservice" ), false, AddressType.TC_HOME, "4263 Live Oak Blvd.", "San Gabriel", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "24-hour Towing", "858-544-1244", VendorType.get( "towingservice" ), false, AddressType.TC_HOME, "867 Mann Ave.", "Alhambra", State.TC_CA, "91352", "US" );
      loadCompany( bundle, "Best Towing", "858-544-1245", VendorType.get( "towingservice" ), false, AddressType.TC_HOME, "287 Kensington Rd. #1A", "South Pasadena", State.TC_CA, "91145", "US" );
      loadCompany( bundle, "Rapid Towing Services", "858-544-1246", VendorType.get( "towingservice" ), false, AddressType.TC_HOME, "2563 West Ave.", "Orange", State.TC_CA, "91357", "US" );
      // Six autorental rows start here. One of them, in the middle of the run, uses TC_BUSINESS
      // while its neighbours use TC_HOME, which shows the address type is set row by row and does
      // not follow the vendor code.
      loadCompany( bundle, "EconoCar", "858-544-1247", VendorType.get( "autorental" ), false, AddressType.TC_HOME, "52 Dove Ct.", "Riverside", State.TC_CA, "91006", "US" );
      loadCompany( bundle, "Wreck-a-Rental", "858-544-1248", VendorType.get( "autorental" ), false, AddressType.TC_HOME, "8356 Mountain View Rd.", "San Bernadino", State.TC_CA, "91112", "US" );
      loadCompany( bundle, "Cars-R-Us", "858-544-1249", VendorType.get( "autorental" ), false, AddressType.TC_BUSINESS, "3465 E Foothill Blvd", "Monrovia", State.TC_CA, "91006", "US" );
      loadCompany( bundle, "EverReady Rentals", "858-544-1250", VendorType.get( "autorental" ), false, AddressType.TC_HOME, "908 Angels Landing Rd.", "Anaheim", State.TC_CA, "91352", "US" );
      loadCompany( bundle, "Reliant Rentals", "858-544-1251", VendorType.get( "autorental" ), false, AddressType.TC_HOME, "253 McAfee Ct.", "Thousand Oaks", State.TC_CA, "91145", "US" );
      loadCompany( bundle, "BBB Cars & Trucks", "858-544-1252", VendorType.get( "autorental" ), false, AddressType.TC_HOME, "1075 Aspen Lane", "Diamond View", State.TC_CA, "91357", "US" );
      // Two indautoinspector rows, the second with TC_BUSINESS; from here to the end of the vendor
      // run, most rows switch to business addresses.
      loadCompany( bundle, "West Coast Inspectors", "858-544-1253", VendorType.get( "indautoinspector" ), false, AddressType.TC_HOME, "7361 Walnut Rd.", "El Segundo", State.TC_CA, "91006", "US" );
      loadCompany( bundle, "Golden State Auto Investigators", "858-544-1254", VendorType.get( "indautoinspector" ), false, AddressType.TC_BUSINESS, "12534 Ocean View Blvd. #2F", "Santa Monica", State.TC_CA, "91112", "US" );
      // The vendor code indpropinspector appears here, on the next row and on two Illinois rows
      // further down. The code string is looked up separately on each row, so renaming it means
      // editing every occurrence.
      loadCompany( bundle, "Pasadena Property Appraisers", "858-544-1255", VendorType.get( "indpropinspector" ), false, AddressType.TC_BUSINESS, "846 Yount Ln.", "Hollywood", State.TC_CA, "91357", "US" );
      loadCompany( bundle, "Pacific Adjusters", "858-544-1256", VendorType.get( "indpropinspector" ), false, AddressType.TC_BUSINESS, "2846 Rowe St.", "San Diego", State.TC_CA, "92101", "US" );
      loadCompany( bundle, "Smith Glass", "858-544-1257", VendorType.get( "autoglass" ), false, AddressType.TC_BUSINESS, "253 Los Arboles Rd.", "Irwindale", State.TC_CA, "91006", "US" );
      loadCompany( bundle, "Speedy Glass Repair", "858-544-1258", VendorType.get( "autoglass" ), false, AddressType.TC_BUSINESS, "82638 Century Blvd.", "Los Angeles", State.TC_CA, "91112", "US" );
      // Start of the rows with no vendor type. The cast gives the null the static type VendorType,
      // which fixes the argument's type for overload resolution; at run time the argument is plain
      // null. For this run the flag stays false and the address type is TC_BUSINESS.
      loadCompany( bundle, "PGE", "510-384-2000", (VendorType) null, false, AddressType.TC_BUSINESS, "1 Energy Drive", "San Ramon", State.TC_CA, "94833", "US" );
      loadCompany( bundle, "Wayne's Burgers", "213-482-8888", (VendorType) null, false, AddressType.TC_BUSINESS, "2500 Santa Monica Drive", "Los Angeles", State.TC_CA, "91111", "US" );
      // First of 100 consecutive computer-supply rows that share city, State, postal code and
      // address type. The names cycle through 24 three-letter prefixes, starting with this one.
      // After 96 rows the cycle has run four times, and the last four rows repeat its first four
      // prefixes, so those four names occur five times and the other twenty occur four times.
      // Phone suffix and street number keep the rows distinct: row k, counted from 0, has a phone
      // suffix k above this row's and a street number 5k above it.
      loadCompany( bundle, "FGH Computer Supply", "213-345-3101", (VendorType) null, false, AddressType.TC_BUSINESS, "5505 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "GHI Computer Supply", "213-345-3102", (VendorType) null, false, AddressType.TC_BUSINESS, "5510 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "HIJ Computer Supply", "213-345-3103", (VendorType) null, false, AddressType.TC_BUSINESS, "5515 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "IJK Computer Supply", "213-345-3104", (VendorType) null, false, AddressType.TC_BUSINESS, "5520 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "JKL Computer Supply", "213-345-3105", (VendorType) null, false, AddressType.TC_BUSINESS, "5525 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "KLM Computer Supply", "213-345-3106", (VendorType) null, false, AddressType.TC_BUSINESS, "5530 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "LMN Computer Supply", "213-345-3107", (VendorType) null, false, AddressType.TC_BUSINESS, "5535 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "MNO Computer Supply", "213-345-3108", (VendorType) null, false, AddressType.TC_BUSINESS, "5540 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "NOP Computer Supply", "213-345-3109", (VendorType) null, false, AddressType.TC_BUSINESS, "5545 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "OPQ Computer Supply", "213-345-3110", (VendorType) null, false, AddressType.TC_BUSINESS, "5550 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "PQR Computer Supply", "213-345-3111", (VendorType) null, false, AddressType.TC_BUSINESS, "5555 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "QRS Computer Supply", "213-345-3112", (VendorType) null, false, AddressType.TC_BUSINESS, "5560 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "RST Computer Supply", "213-345-3113", (VendorType) null, false, AddressType.TC_BUSINESS, "5565 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "STU Computer Supply", "213-345-3114", (VendorType) null, false, AddressType.TC_BUSINESS, "5570 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "TUV Computer Supply", "213-345-3115", (VendorType) null, false, AddressType.TC_BUSINESS, "5575 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "UVW Computer Supply", "213-345-3116", (VendorType) null, false, AddressType.TC_BUSINESS, "5580 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "VWX Computer Supply", "213-345-3117", (VendorType) null, false, AddressType.TC_BUSINESS, "5585 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "WXY Computer Supply", "213-345-3118", (VendorType) null, false, AddressType.TC_BUSINESS, "5590 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "XYZ Computer Supply", "213-345-3119", (VendorType) null, false, AddressType.TC_BUSINESS, "5595 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "ABC Computer Supply", "213-345-3120", (VendorType) null, false, AddressType.TC_BUSINESS, "5600 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "BCD Computer Supply", "213-345-3121", (VendorType) null, false, AddressType.TC_BUSINESS, "5605 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "CDE Computer Supply", "213-345-3122", (VendorType) null, false, AddressType.TC_BUSINESS, "5610 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "DEF Computer Supply", "213-345-3123", (VendorType) null, false, AddressType.TC_BUSINESS, "5615 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "EFG Computer Supply", "213-345-3124", (VendorType) null, false, AddressType.TC_BUSINESS, "5620 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      // The prefix cycle restarts here, so this name repeats one loaded 24 rows earlier. Duplicate
      // names are passed to loadCompany like any other row, and nothing in invoke checks for them
      // or skips a repeat.
      loadCompany( bundle, "FGH Computer Supply", "213-345-3125", (VendorType) null, false, AddressType.TC_BUSINESS, "5625 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "GHI Computer Supply", "213-345-3126", (VendorType) null, false, AddressType.TC_BUSINESS, "5630 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "HIJ Computer Supply", "213-345-3127", (VendorType) null, false, AddressType.TC_BUSINESS, "5635 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "IJK Computer Supply", "213-345-3128", (VendorType) null, false, AddressType.TC_BUSINESS, "5640 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "JKL Computer Supply", "213-345-3129", (VendorType) null, false, AddressType.TC_BUSINESS, "5645 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "KLM Computer Supply", "213-345-3130", (VendorType) null, false, AddressType.TC_BUSINESS, "5650 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "LMN Computer Supply", "213-345-3131", (VendorType) null, false, AddressType.TC_BUSINESS, "5655 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "MNO Computer Supply", "213-345-3132", (VendorType) null, false, AddressType.TC_BUSINESS, "5660 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "NOP Computer Supply", "213-345-3133", (VendorType) null, false, AddressType.TC_BUSINESS, "5665 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "OPQ Computer Supply", "213-345-3134", (VendorType) null, false, AddressType.TC_BUSINESS, "5670 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "PQR Computer Supply", "213-345-3135", (VendorType) null, false, AddressType.TC_BUSINESS, "5675 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "QRS Computer Supply", "213-345-3136", (VendorType) null, false, AddressType.TC_BUSINESS, "5680 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "RST Computer Supply", "213-345-3137", (VendorType) null, false, AddressType.TC_BUSINESS, "5685 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "STU Computer Supply", "213-345-3138", (VendorType) null, false, AddressType.TC_BUSINESS, "5690 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "TUV Computer Supply", "213-345-3139", (VendorType) null, false, AddressType.TC_BUSINESS, "5695 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "UVW Computer Supply", "213-345-3140", (VendorType) null, false, AddressType.TC_BUSINESS, "5700 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "VWX Computer Supply", "213-345-3141", (VendorType) null, false, AddressType.TC_BUSINESS, "5705 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "WXY Computer Supply", "213-345-3142", (VendorType) null, false, AddressType.TC_BUSINESS, "5710 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "XYZ Computer Supply", "213-345-3143", (VendorType) null, false, AddressType.TC_BUSINESS, "5715 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "ABC Computer Supply", "213-345-3144", (VendorType) null, false, AddressType.TC_BUSINESS, "5720 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "BCD Computer Supply", "213-345-3145", (VendorType) null, false, AddressType.TC_BUSINESS, "5725 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "CDE Computer Supply", "213-345-3146", (VendorType) null, false, AddressType.TC_BUSINESS, "5730 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "DEF Computer Supply", "213-345-3147", (VendorType) null, false, AddressType.TC_BUSINESS, "5735 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "EFG Computer Supply", "213-345-3148", (VendorType) null, false, AddressType.TC_BUSINESS, "5740 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      // Third pass through the prefix cycle. Phone suffix and street number keep rising by 1 and 5
      // per row across the cycle boundary, so neither restarts with the names.
      loadCompany( bundle, "FGH Computer Supply", "213-345-3149", (VendorType) null, false, AddressType.TC_BUSINESS, "5745 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "GHI Computer Supply", "213-345-3150", (VendorType) null, false, AddressType.TC_BUSINESS, "5750 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "HIJ Computer Supply", "213-345-3151", (VendorType) null, false, AddressType.TC_BUSINESS, "5755 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "IJK Computer Supply", "213-345-3152", (VendorType) null, false, AddressType.TC_BUSINESS, "5760 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "JKL Computer Supply", "213-345-3153", (VendorType) null, false, AddressType.TC_BUSINESS, "5765 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "KLM Computer Supply", "213-345-3154", (VendorType) null, false, AddressType.TC_BUSINESS, "5770 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "LMN Computer Supply", "213-345-3155", (VendorType) null, false, AddressType.TC_BUSINESS, "5775 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "MNO Computer Supply", "213-345-3156", (VendorType) null, false, AddressType.TC_BUSINESS, "5780 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "NOP Computer Supply", "213-345-3157", (VendorType) null, false, AddressType.TC_BUSINESS, "5785 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "OPQ Computer Supply", "213-345-3158", (VendorType) null, false, AddressType.TC_BUSINESS, "5790 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "PQR Computer Supply", "213-345-3159", (VendorType) null, false, AddressType.TC_BUSINESS, "5795 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "QRS Computer Supply", "213-345-3160", (VendorType) null, false, AddressType.TC_BUSINESS, "5800 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "RST Computer Supply", "213-345-3161", (VendorType) null, false, AddressType.TC_BUSINESS, "5805 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "STU Computer Supply", "213-345-3162", (VendorType) null, false, AddressType.TC_BUSINESS, "5810 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "TUV Computer Supply", "213-345-3163", (VendorType) null, false, AddressType.TC_BUSINESS, "5815 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "UVW Computer Supply", "213-345-3164", (VendorType) null, false, AddressType.TC_BUSINESS, "5820 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "VWX Computer Supply", "213-345-3165", (VendorType) null, false, AddressType.TC_BUSINESS, "5825 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "WXY Computer Supply", "213-345-3166", (VendorType) null, false, AddressType.TC_BUSINESS, "5830 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "XYZ Computer Supply", "213-345-3167", (VendorType) null, false, AddressType.TC_BUSINESS, "5835 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "ABC Computer Supply", "213-345-3168", (VendorType) null, false, AddressType.TC_BUSINESS, "5840 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "BCD Computer Supply", "213-345-3169", (VendorType) null, false, AddressType.TC_BUSINESS, "5845 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "CDE Computer Supply", "213-345-3170", (VendorType) null, false, AddressType.TC_BUSINESS, "5850 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "DEF Computer Supply", "213-345-3171", (VendorType) null, false, AddressType.TC_BUSINESS, "5855 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "EFG Computer Supply", "213-345-3172", (VendorType) null, false, AddressType.TC_BUSINESS, "5860 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      // Fourth full pass begins. Its 24 rows run to the EFG prefix, and the four rows after that
      // start a fifth, partial pass.
      loadCompany( bundle, "FGH Computer Supply", "213-345-3173", (VendorType) null, false, AddressType.TC_BUSINESS, "5865 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "GHI Computer Supply", "213-345-3174", (VendorType) null, false, AddressType.TC_BUSINESS, "5870 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "HIJ Computer Supply", "213-345-3175", (VendorType) null, false, AddressType.TC_BUSINESS, "5875 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "IJK Computer Supply", "213-345-3176", (VendorType) null, false, AddressType.TC_BUSINESS, "5880 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "JKL Computer Supply", "213-345-3177", (VendorType) null, false, AddressType.TC_BUSINESS, "5885 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "KLM Computer Supply", "213-345-3178", (VendorType) null, false, AddressType.TC_BUSINESS, "5890 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "LMN Computer Supply", "213-345-3179", (VendorType) null, false, AddressType.TC_BUSINESS, "5895 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "MNO Computer Supply", "213-345-3180", (VendorType) null, false, AddressType.TC_BUSINESS, "5900 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "NOP Computer Supply", "213-345-3181", (VendorType) null, false, AddressType.TC_BUSINESS, "5905 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "OPQ Computer Supply", "213-345-3182", (VendorType) null, false, AddressType.TC_BUSINESS, "5910 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "PQR Computer Supply", "213-345-3183", (VendorType) null, false, AddressType.TC_BUSINESS, "5915 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "QRS Computer Supply", "213-345-3184", (VendorType) null, false, AddressType.TC_BUSINESS, "5920 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "RST Computer Supply", "213-345-3185", (VendorType) null, false, AddressType.TC_BUSINESS, "5925 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "STU Computer Supply", "213-345-3186", (VendorType) null, false, AddressType.TC_BUSINESS, "5930 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "TUV Computer Supply", "213-345-3187", (VendorType) null, false, AddressType.TC_BUSINESS, "5935 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "UVW Computer Supply", "213-345-3188", (VendorType) null, false, AddressType.TC_BUSINESS, "5940 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "VWX Computer Supply", "213-345-3189", (VendorType) null, false, AddressType.TC_BUSINESS, "5945 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "WXY Computer Supply", "213-345-3190", (VendorType) null, false, AddressType.TC_BUSINESS, "5950 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "XYZ Computer Supply", "213-345-3191", (VendorType) null, false, AddressType.TC_BUSINESS, "5955 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "ABC Computer Supply", "213-345-3192", (VendorType) null, false, AddressType.TC_BUSINESS, "5960 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "BCD Computer Supply", "213-345-3193", (VendorType) null, false, AddressType.TC_BUSINESS, "5965 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "CDE Computer Supply", "213-345-3194", (VendorType) null, false, AddressType.TC_BUSINESS, "5970 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "DEF Computer Supply", "213-345-3195", (VendorType) null, false, AddressType.TC_BUSINESS, "5975 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "EFG Computer Supply", "213-345-3196", (VendorType) null, false, AddressType.TC_BUSINESS, "5980 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      // Fifth pass, cut short after four rows: this prefix and the next three are the ones that
      // occur five times in the run.
      loadCompany( bundle, "FGH Computer Supply", "213-345-3197", (VendorType) null, false, AddressType.TC_BUSINESS, "5985 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "GHI Computer Supply", "213-345-3198", (VendorType) null, false, AddressType.TC_BUSINESS, "5990 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      loadCompany( bundle, "HIJ Computer Supply", "213-345-3199", (VendorType) null, false, AddressType.TC_BUSINESS, "5995 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      // Last computer-supply row. Its phone suffix is 99 above the run's first and its street
      // number 495 above, which matches 100 rows stepping by 1 and by 5.
      loadCompany( bundle, "IJK Computer Supply", "213-345-3200", (VendorType) null, false, AddressType.TC_BUSINESS, "6000 Commerce Way", "Los Angeles", State.TC_CA, "91155", "US" );
      // From here to the last externaladjuster row, 25 rows set the flag to true and share one
      // TC_HOME street, city, State and postal code, so only name, phone and vendor code vary.
      // Phones repeat in a five-row pattern built from four distinct numbers, with the first and
      // fifth of each group the same. This row reuses the name isAlreadyLoaded checks, but with a
      // different phone and address from the first row.
      loadCompany( bundle, "Golden West Insurance", "213-475-9465", VendorType.get( "insuranceagent" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      // This row and the next four use vendor code doctor, then hospital takes over.
      loadCompany( bundle, "Arcadia Medical Group", "626-473-9576", VendorType.get( "doctor" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Pasadena Medical Group", "619-275-2346", VendorType.get( "doctor" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "San Gabriel Medical Group", "213-457-6378", VendorType.get( "doctor" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Monrovia Medical", "213-475-9465", VendorType.get( "doctor" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Alhambra Medical Group", "213-475-9465", VendorType.get( "doctor" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      // Six hospital rows follow with the same shared address. The five-row phone pattern carries
      // on across the change of vendor code rather than restarting.
      loadCompany( bundle, "Arcadia Methodist Hospital", "626-473-9576", VendorType.get( "hospital" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Glendale Adventist Hospital", "619-275-2346", VendorType.get( "hospital" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "St. Lukes Hospital", "213-457-6378", VendorType.get( "hospital" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "St. Marks Hospital", "213-475-9465", VendorType.get( "hospital" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "USC Medical Center", "213-475-9465", VendorType.get( "hospital" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Pasadena General", "626-473-9576", VendorType.get( "hospital" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      // Seven rows with vendor code nurse; flag, address and phone pattern are unchanged from the
      // rows above.
      loadCompany( bundle, "Arise Rehab Services", "619-275-2346", VendorType.get( "nurse" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Helping Hand Center", "213-457-6378", VendorType.get( "nurse" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Arcadia Nursing Assistants", "213-475-9465", VendorType.get( "nurse" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Live Oak Rehab Services", "213-475-9465", VendorType.get( "nurse" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Back-in-Shape", "626-473-9576", VendorType.get( "nurse" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Pasadena Nursing", "619-275-2346", VendorType.get( "nurse" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Valley Medical Management", "213-457-6378", VendorType.get( "nurse" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      // Six externaladjuster rows close the flagged block. This name, and the one three rows down,
      // also appear on earlier rows with other vendor codes and the flag false. Each of those
      // names is therefore loaded twice, with different vendor types, phones and addresses.
      loadCompany( bundle, "West Coast Inspectors", "213-475-9465", VendorType.get( "externaladjuster" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Golden State Investigators", "213-475-9465", VendorType.get( "externaladjuster" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Pasadena Medical Adjusters", "626-473-9576", VendorType.get( "externaladjuster" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Pacific Adjusters", "619-275-2346", VendorType.get( "externaladjuster" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Certified Adjuster", "213-457-6378", VendorType.get( "externaladjuster" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Surveillance Services, Ltd.", "213-475-9465", VendorType.get( "externaladjuster" ), true, AddressType.TC_HOME, "1243 Fair Oaks Ave", "Pasadena", State.TC_CA, "91101", "US" );
      // Back to rows with no vendor type and the flag false. Many of these reuse a street, city
      // and postal code already given to an earlier vendor row, and the address type varies from
      // row to row, so an address alone does not identify one company in this data.
      loadCompany( bundle, "TipTop Roofing", "818-252-2546", (VendorType) null, false, AddressType.TC_BUSINESS, "2846 Rowe St.", "San Diego", State.TC_CA, "92101", "US" );
      loadCompany( bundle, "2Day Printing", "213-475-9465", (VendorType) null, false, AddressType.TC_HOME, "4263 Live Oak Blvd.", "San Gabriel", State.TC_CA, "91101", "US" );
      loadCompany( bundle, "Sentient Contracting", "619-275-2346", (VendorType) null, false, AddressType.TC_HOME, "287 Kensington Rd. #1A", "South Pasadena", State.TC_CA, "91145", "US" );
      loadCompany( bundle, "Denver Construction", "213-457-6378", (VendorType) null, false, AddressType.TC_HOME, "2563 West Ave.", "Orange", State.TC_CA, "91357", "US" );
      loadCompany( bundle, "Farley General Contracting", "213-475-9465", (VendorType) null, false, AddressType.TC_HOME, "52 Dove Ct.", "Riverside", State.TC_CA, "91006", "US" );
      loadCompany( bundle, "DTG Construction", "626-473-9576", (VendorType) null, false, AddressType.TC_HOME, "8356 Mountain View Rd.", "San Bernadino", State.TC_CA, "91112", "US" );
      loadCompany( bundle, "Business Inns", "619-275-2346", (VendorType) null, false, AddressType.TC_BUSINESS, "3465 E Foothill Blvd", "Monrovia", State.TC_CA, "91006", "US" );
      loadCompany( bundle, "Haley-Donset", "213-457-6378", (VendorType) null, false, AddressType.TC_HOME, "908 Angels Landing Rd.", "Anaheim", State.TC_CA, "91352", "US" );
      loadCompany( bundle, "TR Grommett", "213-475-9465", (VendorType) null, false, AddressType.TC_HOME, "253 McAfee Ct.", "Thousand Oaks", State.TC_CA, "91145", "US" );
      loadCompany( bundle, "O'Hare Trucking", "619-275-2346", (VendorType) null, false, AddressType.TC_HOME, "1075 Aspen Lane", "Diamond View", State.TC_CA, "91357", "US" );
      loadCompany( bundle, "Stapleton Plumbing", "213-457-6378", (VendorType) null, false, AddressType.TC_HOME, "7361 Walnut Rd.", "El Segundo", State.TC_CA, "91006", "US" );
      loadCompany( bundle, "Reagan Machinery", "213-475-9465", (VendorType) null, false, AddressType.TC_BUSINESS, "12534 Ocean View Blvd. #2F", "Santa Monica", State.TC_CA, "91112", "US" );
      loadCompany( bundle, "Bradley Uniforms", "619-275-2346", (VendorType) null, false, AddressType.TC_BUSINESS, "2846 Rowe St.", "San Diego", State.TC_CA, "92101", "US" );
      loadCompany( bundle, "Logan Telecom Services", "213-457-6378", (VendorType) null, false, AddressType.TC_BUSINESS, "253 Los Arboles Rd.", "Irwindale", State.TC_CA, "91006", "US" );
      loadCompany( bundle, "Orly Restaurant Supply", "213-475-9465", (VendorType) null, false, AddressType.TC_BUSINESS, "82638 Century Blvd.", "Los Angeles", State.TC_CA, "91112", "US" );
      // First row with State.TC_IL, which opens ten Illinois vendor rows. They use the codes
      // insuranceagent, bldingcontractor, fireinspector, indpropinspector and externaladjuster.
      // Postal codes change with the State, while the country code stays US.
      loadCompany( bundle, "Jones and West Insurance", "312-334-2525", VendorType.get( "insuranceagent" ), false, AddressType.TC_BUSINESS, "255 Alabama St.", "Chicago", State.TC_IL, "60606", "US" );
      loadCompany( bundle, "Shumway Contracting", "312-484-3200", VendorType.get( "bldingcontractor" ), false, AddressType.TC_BUSINESS, "335 State St.", "Chicago", State.TC_IL, "60685", "US" );
      loadCompany( bundle, "Guaranteed Building Services", "847-984-3388", VendorType.get( "bldingcontractor" ), false, AddressType.TC_BUSINESS, "600 Martingale Rd.", "Schaumburg", State.TC_IL, "60173", "US" );
      loadCompany( bundle, "O'Donnell and Sons", "847-264-3737", VendorType.get( "bldingcontractor" ), false, AddressType.TC_BUSINESS, "755 Rand Rd.", "Lake Zurich", State.TC_IL, "60047", "US" );
      loadCompany( bundle, "Sullivan and Stearn", "847-998-2200", VendorType.get( "fireinspector" ), false, AddressType.TC_BUSINESS, "300 Parkway Dr.", "Lincolnshire", State.TC_IL, "60069", "US" );
      loadCompany( bundle, "John Edwards, Inc.", "708-294-2233", VendorType.get( "fireinspector" ), false, AddressType.TC_BUSINESS, "1001 West North Ave.", "Melrose Park", State.TC_IL, "60160", "US" );
      loadCompany( bundle, "Swift Appraisals", "708-263-9988", VendorType.get( "indpropinspector" ), false, AddressType.TC_BUSINESS, "4520 Harlem Ave.", "Norridge", State.TC_IL, "60706", "US" );
      loadCompany( bundle, "Exact Inspections", "309-252-8877", VendorType.get( "indpropinspector" ), false, AddressType.TC_BUSINESS, "415 Detroit Dr.", "Bloomington", State.TC_IL, "61704", "US" );
      loadCompany( bundle, "Central Adjusting Services", "309-644-1936", VendorType.get( "externaladjuster" ), false, AddressType.TC_BUSINESS, "209 North St.", "Normal", State.TC_IL, "61761", "US" );
      loadCompany( bundle, "Better Claims Management", "309-298-2638", VendorType.get( "externaladjuster" ), false, AddressType.TC_BUSINESS, "333 Washington Rd.", "Washington", State.TC_IL, "61571", "US" );
      // Twenty Illinois rows with no vendor type follow, each with TC_BUSINESS and the flag false.
      loadCompany( bundle, "Western Farmer's Supply", "309-384-3636", (VendorType) null, false, AddressType.TC_BUSINESS, "2103 Veterans Pkwy.", "Bloomington", State.TC_IL, "61704", "US" );
      loadCompany( bundle, "Paladin Financial Advisors", "309-223-7783", (VendorType) null, false, AddressType.TC_BUSINESS, "1010 S. Main St.", "Normal", State.TC_IL, "61761", "US" );
      loadCompany( bundle, "New Energy Corp.", "312-236-9982", (VendorType) null, false, AddressType.TC_BUSINESS, "455 South Wacker Drive", "Chicago", State.TC_IL, "60606", "US" );
      loadCompany( bundle, "Stewart Media", "312-232-3000", (VendorType) null, false, AddressType.TC_BUSINESS, "425 Madison St.", "Chicago", State.TC_IL, "60606", "US" );
      loadCompany( bundle, "Chernick, Cleary, and Chisholm", "312-978-3384", (VendorType) null, false, AddressType.TC_BUSINESS, "444 Wabash", "Chicago", State.TC_IL, "60685", "US" );
      loadCompany( bundle, "Miller Office Supply", "312-222-4500", (VendorType) null, false, AddressType.TC_BUSINESS, "555 State St.", "Chicago", State.TC_IL, "60685", "US" );
      loadCompany( bundle, "Parisian Catering", "312-386-3374", (VendorType) null, false, AddressType.TC_BUSINESS, "21 Clark St.", "Chicago", State.TC_IL, "60685", "US" );
      loadCompany( bundle, "321 Design", "847-464-3800", (VendorType) null, false, AddressType.TC_BUSINESS, "888 Main St.", "Schaumburg", State.TC_IL, "60173", "US" );
      loadCompany( bundle, "Fishburn Bicycles", "847-279-3399", (VendorType) null, false, AddressType.TC_BUSINESS, "2100 Billingsway", "Lake Zurich", State.TC_IL, "60047", "US" );
      loadCompany( bundle, "Lincolnshire Bearings", "847-486-2736", (VendorType) null, false, AddressType.TC_BUSINESS, "55 Elm St.", "Lincolnshire", State.TC_IL, "60069", "US" );
      loadCompany( bundle, "Melrose Place B&B", "708-223-4756", (VendorType) null, false, AddressType.TC_BUSINESS, "2002 East North Ave.", "Melrose Park", State.TC_IL, "60160", "US" );
      loadCompany( bundle, "Northern Lights Furniture", "708-223-8700", (VendorType) null, false, AddressType.TC_BUSINESS, "3232 Brooklyn Drive", "Norridge", State.TC_IL, "60706", "US" );
      loadCompany( bundle, "Monroe Brokerage", "312-223-4756", (VendorType) null, false, AddressType.TC_BUSINESS, "300 South Wacker Dr.", "Chicago", State.TC_IL, "60606", "US" );
      loadCompany( bundle, "Commodity Trading Incorporated", "312-643-9872", (VendorType) null, false, AddressType.TC_BUSINESS, "380 Jackson St", "Chicago", State.TC_IL, "60606", "US" );
      // These six rows share one phone number, city, State and postal code and differ only in name
      // and street.
      loadCompany( bundle, "For Sight", "309-234-9876", (VendorType) null, false, AddressType.TC_BUSINESS, "25 Jefferson Blvd.", "Washington", State.TC_IL, "61571", "US" );
      loadCompany( bundle, "GMAC", "309-234-9876", (VendorType) null, false, AddressType.TC_BUSINESS, "55 California St", "Washington", State.TC_IL, "61571", "US" );
      loadCompany( bundle, "CitiMortgage", "309-234-9876", (VendorType) null, false, AddressType.TC_BUSINESS, "2000 Park Avenue", "Washington", State.TC_IL, "61571", "US" );
      loadCompany( bundle, "Bank of America", "309-234-9876", (VendorType) null, false, AddressType.TC_BUSINESS, "299 Park Blvd", "Washington", State.TC_IL, "61571", "US" );
      loadCompany( bundle, "Comerica Bank", "309-234-9876", (VendorType) null, false, AddressType.TC_BUSINESS, "888 Michigan Ave", "Washington", State.TC_IL, "61571", "US" );
      loadCompany( bundle, "Union Bank of California", "309-234-9876", (VendorType) null, false, AddressType.TC_BUSINESS, "101 Park Street", "Washington", State.TC_IL, "61571", "US" );
      // Two more Illinois rows, with vendor code defenseatt, placed after the rows without a
      // vendor type. Each call here takes only literal arguments, so no row's arguments depend on
      // an earlier call.
      loadCompany( bundle, "Auto Claims of the West", "313-345-7653", VendorType.get( "defenseatt" ), false, AddressType.TC_BUSINESS, "300 South Wacker Dr.", "Chicago", State.TC_IL, "60606", "US" );
      loadCompany( bundle, "Auto Claims Defenders", "313-233-6434", VendorType.get( "defenseatt" ), false, AddressType.TC_BUSINESS, "380 Jackson St", "Chicago", State.TC_IL, "60606", "US" );
      // The one row with State.TC_NC; every other US row uses TC_CA or TC_IL.
      loadCompany( bundle, "Pry-Way Trucking Company", "704-434-2007", (VendorType) null, false, AddressType.TC_BUSINESS, "3150 Old School Rd.", "Shelby", State.TC_NC, "28150", "US" );
      // This row and the next reuse names and the vendor code doctor from the flagged block, again
      // with the flag true. This time they use TC_BUSINESS and a different street, so each of
      // these two names is loaded twice under the same vendor code.
      loadCompany( bundle, "Arcadia Medical Group", "626-473-9576", VendorType.get( "doctor" ), true, AddressType.TC_BUSINESS, "501 Huntington Dr", "Arcadia", State.TC_CA, "91006", "US" );
      loadCompany( bundle, "Pasadena Medical Group", "619-275-2346", VendorType.get( "doctor" ), true, AddressType.TC_BUSINESS, "730 N Hill Ave", "Pasadena", State.TC_CA, "91101", "US" );
      // The longer loadCompany form adds an escaped Unicode string right after the name and
      // another right after the city. After the country code it takes a String passed as null and
      // a block that is handed the company builder. These rows pair State constants with country
      // JP, so the State typekey here is not limited to US states. Phone and postal code are plain
      // strings, so their local hyphenated formats are kept as written. Each row creates a new
      // instance of its own block class, bound to this CompaniesBlock instance as its enclosing object.
      loadCompany( bundle, "Toyota Motor Corporation", "\u8c50\u7530\u6c7d\u8eca", "5-6528-2121", (VendorType) null, true, AddressType.TC_BUSINESS, "1 Toyota-Cho", "Toyota City", "\u8c50\u7530\u5e02", State.TC_AICHI, "471-8571", "JP", (String) null, new ToyotaBuilderBlock() );
      // Second long-form row. Its builder block is a different nested class from the previous
      // row's, so that class's own static initializer runs the first time this row creates an
      // instance. The address fields come entirely from this call's arguments.
      loadCompany( bundle, "Honda Motor Company, Ltd.", "\u672c\u7530\u6c7d\u8eca", "3-3423-1111", (VendorType) null, true, AddressType.TC_BUSINESS, "1-1, 2-chome, Minami-Aoyama", "Minato", "\u6e2f\u533a\u5e02", State.TC_TOKYO, "107-8556", "JP", (String) null, new HondaBuilderBlock() );
      // As on the two rows above, the flag is true while the vendor type is null. In this data the
      // flag is true only on these three rows, the 25-row flagged block and the two doctor rows
      // after the NC row.
      loadCompany( bundle, "Nissan Motor Company, Ltd.", "\u65e5\u7523\u6c7d\u8eca", "45-523-5523", (VendorType) null, true, AddressType.TC_BUSINESS, "1-1, Takashima 1-chome, Nishi-ku", "Yokohama", "\u6a2a\u6d5c\u5e02", State.TC_KANAGAWA, "220-8686", "JP", (String) null, new NissanBuilderBlock() );
      // Last row, back in the short form. When this call returns, invoke returns to the lambda in
      // load, so a row added here still goes into the same bundle as long as it stays inside
      // invoke.
      loadCompany( bundle, "Sherman Developments", "415-558-8127", (VendorType) null, false, AddressType.TC_BUSINESS, "2306 Market St.", "San Francisco", State.TC_CA, "94114", "US" );
    }
    
    // Builder block that leaves the company builder unchanged.
    public class ToyotaBuilderBlock extends Procedure1
    {
      static {
        // Runs once, when this nested class is first initialized, which happens no later than the
        // first time CompaniesBlock.invoke creates an instance of it. A later load reuses the
        // initialized class and does not repeat the call.
        Bootstrap.init();
      }
      
      /**
       * Overrides the one-argument invoke of Procedure1, so whatever loadCompany passes in arrives
       * typed as Object. The method is final, so a subclass cannot add builder changes by
       * overriding it.
       */
      @Override
      public final void invoke(Object value)
      {
        CompanyBuilder builder = (CompanyBuilder) value;
      }

    }
    
    // Builder block that leaves the company builder unchanged.
    public class HondaBuilderBlock extends Procedure1
    {
      static {
        // Same once-per-class initialization as in ToyotaBuilderBlock; this class does not share that
        // class's static state, so it needs its own.
        Bootstrap.init();
      }
      
      /**
       * Same override shape as the other two builder blocks: final, with an Object parameter that
       * is narrowed by a cast.
       */
      @Override
      public final void invoke(Object value)
      {
        CompanyBuilder builder = (CompanyBuilder) value;
      }

    }
    
    // Builder block that leaves the company builder unchanged.
    public class NissanBuilderBlock extends Procedure1
    {
      static {
        Bootstrap.init();
      }
      
      /**
       * Final override that receives the builder as Object; any change to how this row's company
       * is built would go in this body, since the row's other values are fixed by the loadCompany
       * arguments.
       */
      @Override
      public final void invoke(Object value)
      {
        CompanyBuilder builder = (CompanyBuilder) value;
      }

    }
    
  }
  
}
