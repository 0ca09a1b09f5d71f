// Stand-in for the babelstar video SDK's NetClient: the native client is not rebuilt; it keeps the session
// and server it is given.
package com.babelstar.gviewer;

public class NetClient {
    private static String dirServer;
    private static String dirServerLan;
    private static int dirPort;

    private String rootPath;
    private String session;
    private boolean initialized;

    public void Initialize(String rootPath) {
        this.rootPath = rootPath;
        initialized = true;
    }

    public void SetJniEnv() {
    }

    public void SetSession(String session) {
        this.session = session;
    }

    public void UnInitialize() {
        initialized = false;
        session = null;
    }

    public static void SetDirSvr(String server, String lanServer, int port, int lanPort) {
        dirServer = server;
        dirServerLan = lanServer;
        dirPort = port;
    }



}
