/*
 * Exercises FtpUpload, FtpService and MainActivity against an Apache FtpServer bound to loopback
 * on a fresh port in each test. Every FtpListener callback is logged into Events as a string, so a
 * test can wait on counts and compare the order. The await helper runs the main looper while
 * polling, so that callbacks posted there arrive. Uploads, listings, deletes, pause and resume,
 * error results and the service path are all checked. Server-side results are also checked on disk
 * under the user's home folder.
 */
package com.valvolia.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixnevex.ftp.model.UploadTranferData;

import it.sauronsoftware.ftp4j.FTPFile;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.TransferRatePermission;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** FtpUpload, its service and its sample screen against an FTP server on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FtpUploadTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private FtpServer server;
    private File home;
    private FtpUpload ftp;
    private final Events events = new Events();

    /** Records every callback as "name:type" or "name:percent". */
    static class Events extends FtpListener {
        /**
         * Each entry is "callback:type:tips" for result callbacks and "callback:percent" for
         * upload callbacks, in arrival order; tests index into it, so the order matters.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * The upload data objects in the same order as their upload entries in calls.
         */
        final List<UploadTranferData> data = new ArrayList<>();
        String[] names;
        FTPFile[] files;

        public void login(String tips, int type) { calls.add("login:" + type + ":" + tips); }
        public void logout(String tips, int type) { calls.add("logout:" + type + ":" + tips); }
        public void mkdirs(String tips, int type) { calls.add("mkdirs:" + type + ":" + tips); }
        public void delete(String tips, int type) { calls.add("delete:" + type + ":" + tips); }
        public void uploadstarted(UploadTranferData d) { upload("started", d); }
        public void uploadtransferred(UploadTranferData d) { upload("transferred", d); }
        public void uploadcompleted(UploadTranferData d) { upload("completed", d); }
        public void uploadaborted(UploadTranferData d) { upload("aborted", d); }
        public void uploadFail(UploadTranferData d) { upload("failed", d); }
        public void uploadService(UploadTranferData d, boolean success) { upload("service" + success, d); }
        public void ftpListFileNames(String[] n) { names = n; calls.add("names"); }
        public void ftpListFiles(FTPFile[] f) { files = f; calls.add("files"); }

        /**
         * Appends the percent to calls and the whole object to data, keeping the two lists
         * aligned.
         */
        void upload(String what, UploadTranferData d) { calls.add(what + ":" + d.percent); data.add(d); }

        /**
         * Matches by prefix: count("service") counts both "servicetrue" and "servicefalse".
         */
        int count(String prefix) {
            int n = 0;
            for (String c : calls) if (c.startsWith(prefix)) n++;
            return n;
        }
    }

    @Before
    public void setUp() throws Exception {
        home = tmp.newFolder("home");
        int port;
        // Binding port 0 lets the OS pick a free port, and closing the socket frees it for the FTP
        // listener. The client must be configured with this same port.
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port);
        factory.addListener("default", listener.createListener());
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        users.save(user("tester", 0));
        // "tester" has no upload cap (0). "slow" is capped at 4 MiB/s, so the 12 MiB file in the
        // pause test takes about three seconds, which leaves time to pause it mid-transfer.
        users.save(user("slow", 4 * 1024 * 1024));
        factory.setUserManager(users);
        server = factory.createServer();
        server.start();

        // The static mFtpUpload field is cleared before create() runs, because each test's server
        // listens on a different port and the client must be configured for this one.
        Field single = FtpUpload.class.getDeclaredField("mFtpUpload");
        single.setAccessible(true);
        single.set(null, null);
        ftp = FtpUpload.create(RuntimeEnvironment.getApplication())
                .configHost("127.0.0.1").configPort(port).configUsername("tester").configPassword("secret");
        ftp.setFtpCallBack(events);
    }

    private BaseUser user(String name, int uploadRate) {
        BaseUser user = new BaseUser();
        user.setName(name);
        user.setPassword("secret");
        user.setHomeDirectory(home.getAbsolutePath());
        // WritePermission covers uploads, mkdir and delete. TransferRatePermission takes the
        // download rate first and the upload rate second.
        user.setAuthorities(Arrays.<Authority>asList(new WritePermission(), new TransferRatePermission(0, uploadRate)));
        return user;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 3000 times, idling the main looper and sleeping 10 ms each round (about 30 s at
     * most). On a timeout it fails with every call recorded so far.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out: " + events.calls, done.getAsBoolean());
    }

    private File localFile(int size) throws Exception {
        byte[] bytes = new byte[size];
        // Seeding with the size makes the content repeatable for a given size, and random bytes
        // make a byte-for-byte comparison meaningful.
        new Random(size).nextBytes(bytes);
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(bytes); }
        return file;
    }

    private String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void logsInMakesFoldersAndLogsOut() throws Exception {
        ftp.login();
        await(() -> events.count("login") == 1);
        // Type 1 marks success and type 0 failure, each paired with its string resource.
        assertEquals("login:1:" + text(R.string.login_sucess), events.calls.get(0));

        ftp.mkdirs("/a/b");
        await(() -> events.count("mkdirs") == 1);
        assertEquals("mkdirs:1:" + text(R.string.mkdirs_sucess), events.calls.get(1));
        // mkdirs must create both levels of the nested path.
        assertTrue(new File(home, "a/b").isDirectory());

        ftp.logout();
        await(() -> events.count("logout") == 1);
        assertEquals("logout:1:" + text(R.string.logout_sucess), events.calls.get(2));
    }

    @Test
    public void uploadsWithProgressThenListsAndDeletes() throws Exception {
        File file = localFile(300 * 1024);
        // Action 0 starts an upload. The last argument, 4, must come back unchanged as each
        // event's position.
        ftp.upload(file, "a.bin", "/up", 0, 4);
        await(() -> events.count("completed") == 1);

        assertTrue(events.calls.get(0).startsWith("started:"));
        assertTrue(events.count("transferred") > 1);
        int last = 0;
        // Percent must never go down across started, transferred and completed events, and the
        // last event must reach 100.
        for (UploadTranferData d : events.data) {
            assertTrue(d.percent >= last);
            last = d.percent;
        }
        UploadTranferData done = events.data.get(events.data.size() - 1);
        assertEquals(100, done.percent);
        assertEquals(file.getAbsolutePath(), done.path);
        // The server path is the folder joined to the remote name: "/up" plus "a.bin" gives
        // "/up/a.bin".
        assertEquals("/up/a.bin", done.servicePath);
        assertEquals(file.length(), done.fileSize);
        assertEquals(4, done.position);
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(new File(home, "up/a.bin").toPath()));

        ftp.listFileNames("/up");
        await(() -> events.names != null);
        assertArrayEquals(new String[] {"a.bin"}, events.names);
        ftp.listFiles("/up");
        await(() -> events.files != null);
        assertEquals(1, events.files.length);
        assertEquals("a.bin", events.files[0].getName());

        // With a folder given, delete also removes "/up" once it is empty, so the folder must be
        // gone afterwards.
        ftp.delete("/up/a.bin", "/up");
        await(() -> events.count("delete") == 1);
        assertTrue(events.calls.contains("delete:1:" + text(R.string.delete_sucess)));
        assertFalse(new File(home, "up").exists());
    }

    @Test
    public void pausedUploadContinuesWhereItStopped() throws Exception {
        ftp.configUsername("slow");
        File file = localFile(12 * 1024 * 1024);
        // Action 0 starts, action 1 pauses (reported as aborted) and action 2 continues; all three
        // use the same file and target.
        ftp.upload(file, "big.bin", "/up", 0, 0);
        await(() -> events.count("transferred") > 0);
        ftp.upload(file, "big.bin", "/up", 1, 0);
        await(() -> events.count("aborted") == 1);
        // The partial file on the server proves the pause came mid-transfer, neither before any
        // data nor after all of it.
        long partial = new File(home, "up/big.bin").length();
        assertTrue(partial > 0 && partial < file.length());
        assertEquals(0, events.count("completed"));

        events.calls.clear();
        events.data.clear();
        ftp.upload(file, "big.bin", "/up", 2, 0);
        await(() -> events.count("completed") == 1);
        assertTrue(events.calls.get(0).startsWith("started:"));
        // data.get(1) is the first event after started. If 3 MiB of 12 MiB had arrived, 3 * 100 /
        // 12 = 25, so the resumed upload must already report at least 25%, showing it did not
        // restart from zero.
        assertTrue(events.data.get(1).percent >= partial * 100 / file.length());
        assertEquals(0, events.count("failed"));
        // Identical bytes show the resumed part was appended at the right offset.
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(new File(home, "up/big.bin").toPath()));
    }

    @Test
    public void failuresAreReported() throws Exception {
        // With the wrong password, login and logout each report type 0, and both listings still
        // call back, with null.
        ftp.configPassword("wrong");
        ftp.login();
        await(() -> events.count("login") == 1);
        assertEquals("login:0:" + text(R.string.login_failed), events.calls.get(0));
        ftp.logout();
        await(() -> events.count("logout") == 1);
        assertEquals("logout:0:" + text(R.string.logout_failed), events.calls.get(1));
        ftp.listFileNames("/");
        ftp.listFiles("/");
        await(() -> events.count("names") == 1 && events.count("files") == 1);
        assertNull(events.names);
        assertNull(events.files);

        ftp.configPassword("secret");
        ftp.delete("/missing.bin");
        await(() -> events.count("delete") == 1);
        // Index 4 follows login, logout, names and files. A delete of a missing file reports type
        // 0 even with the correct password.
        assertEquals("delete:0:" + text(R.string.delete_failed), events.calls.get(4));
    }

    @Test
    public void sampleScreenLogsInAndUploadsThroughTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Setting up MainActivity starts FtpService with type 0; the test then runs that service
        // itself.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent login = shadowOf(app).getNextStartedService();
        assertEquals(0, login.getIntExtra("type", -1));
        Robolectric.buildService(FtpService.class, login).create().startCommand(0, 1);

        // After the login finishes, the service starts a further intent of type 6. A non-null
        // ftp.client shows the login reached the FtpUpload this test configured.
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(6, upload.getIntExtra("type", -1));
        assertNotNull(ftp.client);

        File file = localFile(50 * 1024);
        // The test fills in the file, remote name and folder itself, so the upload lands at
        // /sample/s.bin.
        upload.putExtra("localPath", file.getPath()).putExtra("servicePath", "s.bin").putExtra("dir", "/sample");
        Robolectric.buildService(FtpService.class, upload).create().startCommand(0, 2);
        // The service reports the outcome only through the log, so the test waits for that exact
        // log message.
        await(() -> ShadowLog.getLogs().stream().anyMatch(l -> "uploadService===success===true".equals(l.msg)));
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(new File(home, "sample/s.bin").toPath()));
    }
}
