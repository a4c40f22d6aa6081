package stubs.ftp;

import java.io.File;
import java.util.Collections;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * Stand-in for the PCRF FTP server: Apache FtpServer serving one folder, with write rights, to one
 * user, on this machine.
 */
public class PcrfFtpServer {

    public static FtpServer start(int port, File folder, String user, String password) throws FtpException {
        FtpServerFactory serverFactory = new FtpServerFactory();
        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setServerAddress("localhost");
        listenerFactory.setPort(port);
        serverFactory.addListener("default", listenerFactory.createListener());
        BaseUser account = new BaseUser();
        account.setName(user);
        account.setPassword(password);
        account.setHomeDirectory(folder.getAbsolutePath());
        account.setAuthorities(Collections.singletonList(new WritePermission()));
        serverFactory.getUserManager().save(account);
        FtpServer server = serverFactory.createServer();
        server.start();
        return server;
    }

    /**
     * Arguments: the port, the folder, the user and the password.
     */
    public static void main(String[] args) throws FtpException {
        start(Integer.parseInt(args[0]), new File(args[1]), args[2], args[3]);
        System.out.println("PCRF FTP stand-in serving " + args[1] + " on port " + args[0]);
    }
}
