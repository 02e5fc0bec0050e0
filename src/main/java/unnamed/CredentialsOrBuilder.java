/*
 * Read access to four optional string fields: domain, password, url and username. Each has a Bytes
 * form returning bmo and a presence check.
 */
package unnamed;

public interface CredentialsOrBuilder extends bsp {
    String getDomain();

    bmo getDomainBytes();

    String getPassword();

    bmo getPasswordBytes();

    String getUrl();

    bmo getUrlBytes();

    String getUsername();

    bmo getUsernameBytes();

    boolean hasDomain();

    boolean hasPassword();

    boolean hasUrl();

    boolean hasUsername();
}
