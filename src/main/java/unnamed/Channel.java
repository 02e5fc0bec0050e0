/*
 * Audio channels for volume requests; invoke sends the constant's name, Master.
 */
package unnamed;

public enum Channel {
    Master(0);

    Channel(int value) {
    }
}
