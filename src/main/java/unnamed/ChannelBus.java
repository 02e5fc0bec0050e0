/*
 * Concrete event source for one named channel, with no behaviour of its own.
 */
package unnamed;

final class ChannelBus extends AbstractServiceEventSource {}
