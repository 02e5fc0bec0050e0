// Stand-in UPnP devices for runs on this machine: starts a MediaServerStandIn over a folder and a
// MediaRendererStandIn, prints their description URLs, and runs until killed (stopping them, with
// SSDP byebye, on exit). Usage: java -Dupnp.address=127.0.0.1 -cp <classes> unnamed.UpnpStandIns <folder>
// [<server name> [<renderer name>]]
package unnamed;

import java.io.File;

public final class UpnpStandIns {
    private UpnpStandIns() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1 || !new File(args[0]).isDirectory()) {
            System.err.println("Usage: UpnpStandIns <folder> [<server name> [<renderer name>]]");
            System.exit(2);
        }
        final MediaServerStandIn server = new MediaServerStandIn(new File(args[0]),
                args.length > 1 ? args[1] : "Stand-in Media Server").start();
        final MediaRendererStandIn renderer = new MediaRendererStandIn(
                args.length > 2 ? args[2] : "Stand-in Media Renderer").start();
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                server.stop();
                renderer.stop();
            }
        });
        System.out.println("MediaServer   " + server.getFriendlyName() + " " + server.getUdn() + " " + server.getLocation());
        System.out.println("MediaRenderer " + renderer.getFriendlyName() + " " + renderer.getUdn() + " " + renderer.getLocation());
        Thread.sleep(Long.MAX_VALUE);
    }
}
