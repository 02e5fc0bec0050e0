/*
 * Supplies the billing texts by index. By use, 1 and 2 are the subscription SKUs, 8 is the account
 * type, 3, 6 and 7 are notification titles, 11 and 17 are offer titles, 12 is the offer message,
 * and 15 and 16 are price prefixes.
 */
package unnamed;

final class BillingStrings extends Base64StringTable {
    BillingStrings() {
    }

    @Override
    public final void initStrings() {
        // Keys are stored in a HashMap, so the order of these calls has no effect.
        putString(0, "RmFpbGVkIHRvIHF1ZXJ5IGludmVudG9yeS4=");
        putString(1, "cHJvLmZvci5tb250aA==");
        putString(2, "cHJvLmZvci55ZWFy");
        putString(3, "RXJyb3IgcHVyY2hhc2luZy4=");
        putString(4, "QXV0aGVudGljaXR5IHZlcmlmaWNhdGlvbiBmYWlsZWQu");
        putString(5, "VGhhbmsgeW91IGZvciBzdWJzY3JpYmluZyB0byBQUk8gZmVhdHVyZXMu");
        putString(11, "U3Vic2NyaWJlIHRvIFBSTyBmZWF0dXJlcz8=");
        putString(17, "VHJpYWwgcGVyaW9kIGhhcyBleHBpcmVkLg==");
        putString(12, "V291bGQgeW91IGxpa2UgdG8gdHJ5IFBSTyBmZWF0dXJlcyAzMCBkYXlzIGZvciBmcmVlPw==");
        putString(13, "Q2FuJ3QgZ2V0IHN1YnNjcmlwdGlvbiBkZXRhaWxzLg==");
        putString(14, "U2VsZWN0IHN1YnNjcmlwdGlvbiB0eXBl");
        putString(15, "TW9udGhseTog");
        putString(16, "QW5udWFsOiA=");
        putString(9, "U3Vic2NyaXB0aW9ucyBub3Qgc3VwcG9ydGVkIG9uIHlvdXIgZGV2aWNlIHlldC4=");
        putString(10, "Q2FuJ3QgZ2V0IHVzZXIgYWNjb3VudCB0aGF0IGlzIGN1cnJlbnRseSBsb2dnZWQgaW4gdG8gdGhlIGRldmljZS4=");
        putString(8, "Y29tLmdvb2dsZQ==");
        putString(7, "UHVyY2hhc2UgdmVyaWZpY2F0aW9uIGVycm9yLg==");
        putString(6, "UHJvYmxlbSBzZXR0aW5nIHVwIGluLWFwcCBiaWxsaW5nLg==");
    }
}
