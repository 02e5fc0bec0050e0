/*
 * Holds one shared registry object plus 77 pairs of static descriptor fields, numbered 0 through
 * 76, each pairing a bqf with an ActionDescriptor of the same number. The static block runs once,
 * when the JVM first initializes this class, and passes the encoded string parts, an array with
 * the media file descriptor as its only dependency, and a fresh ServiceBuilder to bqq.a. Callers
 * reach the result through getRegistry, which itself triggers that initialization on first use.
 * None of the fields has an initializer, so each stays null until something assigns it.
 */
package unnamed;

public final class RegistryHolder {

    /**
     * Fields are grouped by number, not declared in numeric order: the blocks run 13 to 25, 39 to
     * 51, 26 to 38, 65 to 76, 52 to 64, then 1 to 12. Search by number rather than by position
     * when pairing a descriptor with its action.
     */
    static bqf descriptor13;
    static ActionDescriptor actionDescriptor13;
    static bqf descriptor14;
    static ActionDescriptor actionDescriptor14;
    static bqf descriptor15;
    static ActionDescriptor actionDescriptor15;
    static bqf descriptor16;
    static ActionDescriptor actionDescriptor16;
    static bqf descriptor17;
    static ActionDescriptor actionDescriptor17;
    static bqf descriptor18;
    static ActionDescriptor actionDescriptor18;
    static bqf descriptor19;
    static ActionDescriptor actionDescriptor19;
    static bqf descriptor20;
    static ActionDescriptor actionDescriptor20;
    static bqf descriptor21;
    static ActionDescriptor actionDescriptor21;
    static bqf descriptor22;
    static ActionDescriptor actionDescriptor22;
    static bqf descriptor23;
    static ActionDescriptor actionDescriptor23;
    static bqf descriptor24;
    static ActionDescriptor actionDescriptor24;
    static bqf descriptor25;
    static ActionDescriptor actionDescriptor25;
    /**
     * Index 0 breaks the pairing layout, because its ActionDescriptor is declared much further
     * down, after actionDescriptor38.
     */
    static bqf descriptor0;
    static bqf descriptor39;
    static ActionDescriptor actionDescriptor39;
    static bqf descriptor40;
    static ActionDescriptor actionDescriptor40;
    static bqf descriptor41;
    static ActionDescriptor actionDescriptor41;
    static bqf descriptor42;
    static ActionDescriptor actionDescriptor42;
    static bqf descriptor43;
    static ActionDescriptor actionDescriptor43;
    static bqf descriptor44;
    static ActionDescriptor actionDescriptor44;
    static bqf descriptor45;
    static ActionDescriptor actionDescriptor45;
    static bqf descriptor46;
    static ActionDescriptor actionDescriptor46;
    static bqf descriptor47;
    static ActionDescriptor actionDescriptor47;
    static bqf descriptor48;
    static ActionDescriptor actionDescriptor48;
    static bqf descriptor49;
    static ActionDescriptor actionDescriptor49;
    static bqf descriptor50;
    static ActionDescriptor actionDescriptor50;
    static bqf descriptor51;
    static ActionDescriptor actionDescriptor51;
    static bqf descriptor26;
    static ActionDescriptor actionDescriptor26;
    static bqf descriptor27;
    static ActionDescriptor actionDescriptor27;
    static bqf descriptor28;
    static ActionDescriptor actionDescriptor28;
    static bqf descriptor29;
    static ActionDescriptor actionDescriptor29;
    static bqf descriptor30;
    static ActionDescriptor actionDescriptor30;
    static bqf descriptor31;
    static ActionDescriptor actionDescriptor31;
    static bqf descriptor32;
    static ActionDescriptor actionDescriptor32;
    static bqf descriptor33;
    static ActionDescriptor actionDescriptor33;
    static bqf descriptor34;
    static ActionDescriptor actionDescriptor34;
    static bqf descriptor35;
    static ActionDescriptor actionDescriptor35;
    static bqf descriptor36;
    static ActionDescriptor actionDescriptor36;
    static bqf descriptor37;
    static ActionDescriptor actionDescriptor37;
    static bqf descriptor38;
    static ActionDescriptor actionDescriptor38;
    /**
     * This is the partner of descriptor0, declared far from it, so keep the two together by name
     * when adding or removing entries.
     */
    static ActionDescriptor actionDescriptor0;
    static bqf descriptor65;
    static ActionDescriptor actionDescriptor65;
    static bqf descriptor66;
    static ActionDescriptor actionDescriptor66;
    static bqf descriptor67;
    static ActionDescriptor actionDescriptor67;
    static bqf descriptor68;
    static ActionDescriptor actionDescriptor68;
    static bqf descriptor69;
    static ActionDescriptor actionDescriptor69;
    static bqf descriptor70;
    static ActionDescriptor actionDescriptor70;
    static bqf descriptor71;
    static ActionDescriptor actionDescriptor71;
    static bqf descriptor72;
    static ActionDescriptor actionDescriptor72;
    static bqf descriptor73;
    static ActionDescriptor actionDescriptor73;
    static bqf descriptor74;
    static ActionDescriptor actionDescriptor74;
    static bqf descriptor75;
    static ActionDescriptor actionDescriptor75;
    static bqf descriptor76;
    static ActionDescriptor actionDescriptor76;
    /**
     * Package-private and non-final, so any class in this package can read or replace it after
     * class initialization. getRegistry returns whatever it holds at the moment of the call.
     */
    static bqq registry;
    static bqf descriptor52;
    static ActionDescriptor actionDescriptor52;
    static bqf descriptor53;
    static ActionDescriptor actionDescriptor53;
    static bqf descriptor54;
    static ActionDescriptor actionDescriptor54;
    static bqf descriptor55;
    static ActionDescriptor actionDescriptor55;
    static bqf descriptor56;
    static ActionDescriptor actionDescriptor56;
    static bqf descriptor57;
    static ActionDescriptor actionDescriptor57;
    static bqf descriptor58;
    static ActionDescriptor actionDescriptor58;
    static bqf descriptor59;
    static ActionDescriptor actionDescriptor59;
    static bqf descriptor60;
    static ActionDescriptor actionDescriptor60;
    static bqf descriptor61;
    static ActionDescriptor actionDescriptor61;
    static bqf descriptor62;
    static ActionDescriptor actionDescriptor62;
    static bqf descriptor63;
    static ActionDescriptor actionDescriptor63;
    static bqf descriptor64;
    static ActionDescriptor actionDescriptor64;
    /**
     * Indices 1 to 12 are declared last, even though they are the lowest numbers after 0.
     */
    static bqf descriptor1;
    static ActionDescriptor actionDescriptor1;
    static bqf descriptor2;
    static ActionDescriptor actionDescriptor2;
    static bqf descriptor3;
    static ActionDescriptor actionDescriptor3;
    static bqf descriptor4;
    static ActionDescriptor actionDescriptor4;
    static bqf descriptor5;
    static ActionDescriptor actionDescriptor5;
    static bqf descriptor6;
    static ActionDescriptor actionDescriptor6;
    static bqf descriptor7;
    static ActionDescriptor actionDescriptor7;
    static bqf descriptor8;
    static ActionDescriptor actionDescriptor8;
    static bqf descriptor9;
    static ActionDescriptor actionDescriptor9;
    static bqf descriptor10;
    static ActionDescriptor actionDescriptor10;
    static bqf descriptor11;
    static ActionDescriptor actionDescriptor11;
    static bqf descriptor12;
    static ActionDescriptor actionDescriptor12;

    /**
     * Calling this static method forces this class's static initializer to finish before the
     * return runs, so the first caller pays for building the registry. It adds no null check and
     * no caching of its own.
     */
    public static bqq getRegistry() {
        return registry;
    }

    static {
        // Builds the registry from the encoded parts and its dependency; the initializer receives the result.
        String[] strings = {
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        };
        // A new builder is created on each class initialization, which under normal JVM class
        // loading happens once per class loader. It is handed to bqq.a, so whatever that call
        // produces reaches this builder instead of being returned here.
        ServiceBuilder initializer = new ServiceBuilder();
        // The dependency array holds exactly one element, the media file descriptor. Calling
        // getFileDescriptor here also triggers initialization of MediaDescriptors first, if it has
        // not already run. If bqq.a throws, this class fails to initialize and later uses of it
        // raise NoClassDefFoundError.
        bqq.a(strings, new bqq[]{MediaDescriptors.getFileDescriptor()}, initializer);
    }
}
