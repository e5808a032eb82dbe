/*
 * Starts a local Spring Boot web application behind a splash window, then opens a browser page and
 * adds a tray icon. main shows the splash and asks anything already listening on local port 20108
 * to shut down. It picks BROWSER_URL from external.properties by the first argument, then retries
 * the Spring start while the port stays bound. During each start the environment listener calls
 * initApplication, which fills systemOS and APP_MODE and prunes old logs. After a successful
 * start, main applies proxy and SSL defaults and installs a tray menu whose items reuse
 * browseDesktop and BROWSER_URL.
 */
package com.jalrolix.ca.tool;

import com.github.markusbernhardt.proxy.ProxySearch;
import com.github.markusbernhardt.proxy.util.PlatformUtil;
import com.jalrolix.ca.tool.app.LoginFrame;
import com.jalrolix.ca.tool.os.OperatingSystem;
import com.jalrolix.ca.tool.os.OperatingSystemNames;
import com.jalrolix.ca.tool.utils.CommonUtils;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lombok.Getter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.boot.web.server.WebServerException;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.env.Environment;
import org.springframework.web.client.RestTemplate;

@SpringBootApplication(scanBasePackages = {"com.jalrolix.ca.tool.config",
    "com.jalrolix.ca.tool.controller", "com.jalrolix.ca.tool.service", "com.jalrolix.ca.tool.ws"})
public class ExtendToolApplication {

  // Relative to the process working directory, so setProxy looks for the proxy file under the
  // directory the tool is launched from.
  public static final String APP_FOLDER = "./";
  private static final Logger logger = LoggerFactory.getLogger(ExtendToolApplication.class);
  // Created when the class is initialized, before main runs; Lombok generates a static getter for
  // it.
  @Getter
  private static final LoginFrame frame = new LoginFrame();
  // Set by the start loop in main and closed by shutdownByProcessId when the kill command fails,
  // so it stays null until a start attempt returns.
  public static ConfigurableApplicationContext ctx;
  // initApplication overwrites this with the active.mode property, which is null if that property
  // is absent.
  public static String APP_MODE = "production";
  public static String URL_WS_1;
  public static String URL_WS_OFFSET_1;
  public static String OFFSET_PRIVATE_KEY;
  // The default "100" matches none of the numbered options, so without arguments BROWSER_URL falls
  // to url.home when the API integration is enabled.
  public static volatile String APP_OPTION = "100";
  public static String BROWSER_URL;
  // Splash window shown while Spring starts; main's finally block and the tray Exit item hide and
  // dispose it.
  static JFrame mainFrame = new JFrame();
  // Only initApplication fills this, and shutdownByProcessId depends on it, so it must run after
  // the environment has been prepared.
  private static OperatingSystemNames systemOS;
  // Volatile and also guarded by the class monitor in its accessors; every environment preparation
  // resets it to empty.
  private static volatile String STAFF_CODE = "";

  static {
    // Runs once when the class loads, before main and before Spring reads any settings.
    System.setProperty("user.timezone", "Asia/Ho_Chi_Minh");
    System.setProperty("file.encoding", "UTF-8");
  }

  // Called through ApplicationEnvironmentPreparedListener during each app.run call, so with start
  // retries it can run several times; it is synchronized on the class and shares that lock with
  // the staff code accessors.
  public static synchronized void initApplication(Environment environment) {
    logger.info("Initialize main business...");
    ExtendToolApplication.STAFF_CODE = "";
    systemOS = OperatingSystem.getSystemOS();
    APP_MODE = environment.getProperty("active.mode");
    // Deletes files in the relative logs folder whose modification time is more than 3 days old.
    cleanOldLog("logs", 3);
  }

  public static void main(String[] args) throws InterruptedException {
    try {
      JLabel imageLabel = new JLabel();
      mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      JPanel contentPane = (JPanel) mainFrame.getContentPane();
      contentPane.setLayout(new BorderLayout());
      mainFrame.setTitle("CA");
      mainFrame.setResizable(false);
      // This first centering happens before the size is known; the call after setSize recenters
      // the sized window.
      mainFrame.setLocationRelativeTo(null);
      mainFrame.setIconImage(
          Toolkit.getDefaultToolkit()
              .getImage("images" + File.separatorChar + "favicon.png"));
      ImageIcon ii =
          new ImageIcon("images" + File.separatorChar + "loading.gif");
      // The window takes the exact pixel size of the loading image, so the label fills it.
      mainFrame.setSize(new Dimension(ii.getIconWidth(), ii.getIconHeight()));
      imageLabel.setIcon(ii);
      contentPane.add(imageLabel, BorderLayout.CENTER);
      mainFrame.setLocationRelativeTo(null);
      mainFrame.setVisible(true);

      //Check port is running
      try (Socket ignored = new Socket("127.0.0.1", 20108)) {
        // A successful connection means something already listens on 20108; it gets the shutdown
        // request below, and the retry loop later waits for the port to be released.
        logger.info("Check port - running");
        // A 2 s connect timeout and a 10 s read timeout bound how long startup can stall on an
        // unresponsive old instance.
        RestTemplateBuilder builder = new RestTemplateBuilder();
        RestTemplate restTemplate = builder
            .setConnectTimeout(Duration.ofMillis(2000))
            .setReadTimeout(Duration.ofMillis(10000))
            .build();
        try {
          restTemplate.postForObject("http://127.0.0.1:20108/common/shutdownContext",
              null, String.class);
        } catch (Exception exception) {
          // A failed shutdown call is only logged; startup continues and relies on the bind
          // retries.
          logger.error("Exception shutdown old");
        }
      } catch (IOException e) {
        logger.info("Check port - not running");
      }

      // args[0] selects which configured page opens; args[1], when present, is appended as the
      // choice query parameter for options 1 and 3.
      if (args.length > 0) {
        APP_OPTION = args[0];
      }
      String serialSelected = "";
      if (args.length > 1) {
        serialSelected = args[1]; //serial truyen vao
      }

      // Read from the classpath, not the working directory; a missing resource becomes a
      // RuntimeException that leaves main through its finally block.
      try (InputStream input = ExtendToolApplication.class.getClassLoader()
          .getResourceAsStream("external.properties")) {
        Properties properties = new Properties();
        if (input == null) {
          throw new RuntimeException("Error when reading properties");
        }
        properties.load(input);
        // Check co connect api de lay danh sach CTS ko
        boolean isUsingAPI = Boolean.parseBoolean(
            properties.getProperty("integration.api.enable"));

        // Example: with integration.api.enable=true and args {"3","ABC"}, BROWSER_URL becomes the
        // url.extend value followed by "?choice=ABC". With the flag false or missing, parseBoolean
        // yields false and the option is ignored.
        if (!isUsingAPI) {
          BROWSER_URL = properties.getProperty("url.offset.standalone");
        } else {
          if (Objects.equals(APP_OPTION, "3") || Objects.equals(APP_OPTION, "1")) {
            BROWSER_URL = properties.getProperty("url.extend");
            if (!CommonUtils.isNullOrEmpty(serialSelected)) {
              BROWSER_URL += "?choice=" + serialSelected;
            }
          } else if (Objects.equals(APP_OPTION, "2")) {
            BROWSER_URL = properties.getProperty("url.offset");
          } else if (Objects.equals(APP_OPTION, "4")) {
            BROWSER_URL = properties.getProperty("url.change");
          } else {  // option khac
            BROWSER_URL = properties.getProperty("url.home");
          }
        }

        URL_WS_1 = properties.getProperty("ws.extend");
        URL_WS_OFFSET_1 = properties.getProperty("ws.offset");
        OFFSET_PRIVATE_KEY = properties.getProperty("ws.offset.private.key");

        // OFFSET_PRIVATE_KEY is not part of this check and may remain null.
        if (BROWSER_URL == null
            || URL_WS_1 == null
            || URL_WS_OFFSET_1 == null) {
          throw new RuntimeException("Error when reading properties null");
        }
      } catch (IOException e) {
        throw new RuntimeException("Error when reading properties exception", e);
      }

      // Spring starts only after the properties are validated, so a bad configuration stops the
      // program before any port is bound.
      SpringApplication app = new SpringApplication(
          ExtendToolApplication.class);
      // The listener runs initApplication once the environment is ready, before beans are created.
      app.addListeners(new ApplicationEnvironmentPreparedListener());

      // Headless mode is off so the AWT desktop, tray and Swing calls still work after Spring
      // starts.
      app.setHeadless(false);
      // Up to 10 attempts; only a bind failure is retried, and any other web server error exits
      // the JVM at once.
      int startTry = 10;

      while (startTry > 0) {
        try {
          // Exception types other than WebServerException are not caught here and leave main
          // through its finally block.
          ctx = app.run(args);
          // Reached only when run returns, so the count logged is the attempt that succeeded.
          logger.info("Try to start: {}", startTry);
        } catch (WebServerException ex) {
          if (ex.getCause() instanceof BindException) {
            // The wait shrinks with each attempt: 10*200 = 2000 ms first, then 1800 ms, down to
            // 200 ms, about 11 s in total.
            long delay = startTry * 200L;
            logger.info("Wait old app shutdown: {}ms",delay);
            Thread.sleep(delay);
          } else {
            logger.error("Start Application Error: {}", ex.getMessage());
            mainFrame.setVisible(false);
            mainFrame.dispose();
            System.exit(0);
          }
        }
        if (ctx != null && ctx.isActive()) {
          break;
        }
        startTry--;
      }

      // ctx is still null or inactive here only when all 10 attempts hit a bind error.
      if (ctx != null && ctx.isActive()) {
        browseDesktop(BROWSER_URL);
        mainFrame.setVisible(false);
      } else {
        logger.info("Fail to start Context - Exit");
        mainFrame.setVisible(false);
        mainFrame.dispose();
        System.exit(0);
        return;
      }

      //Set proxy if configured
      setProxy();

      // Set up SSL
      try {
        // If building the context fails, the failure is only logged and the JVM's previous default
        // socket factory stays in place.
        setDefaultSslContext();
      } catch (NoSuchAlgorithmException | KeyManagementException ignored) {
        logger.info("SSL Fail");
      }

      //add system tray
      setSystemTray();

    } finally {
      // Runs on a normal return or a thrown exception, so the splash does not stay on screen in
      // either case.
      mainFrame.setVisible(false);
      mainFrame.dispose();
    }
  }

  // Used at startup and by the tray Open item; any error, including a malformed uri or a failing
  // command fallback, is caught and logged, so callers never see an exception.
  public static void browseDesktop(String uri) {
    logger.info("Trying to browseDesktop with {}", uri);
    try {
      // Without Desktop support, or without the BROWSE action, this falls back to launching a
      // browser through a shell command.
      if (!Desktop.isDesktopSupported()) {
        logger.error("Platform is not supported.");
        browserWithCmd(uri);
        return;
      }
      if (!Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
        logger.error("BROWSE is not supported.");
        browserWithCmd(uri);
        return;
      }
      Desktop.getDesktop().browse(new URI(uri));
    } catch (Throwable t) {
      logger.error("Error using desktop browse.", t);
    }
  }

  private static void browserWithCmd(String uri) {
    // Detects the OS itself instead of reading systemOS, so it works even if initApplication has
    // not run.
    OperatingSystemNames systemOS = OperatingSystem.getSystemOS();

    boolean isSuccess = false;
    // On Windows, chrome, firefox and msedge are tried in order through cmd start, stopping at the
    // first zero exit status.
    if (systemOS.equals(OperatingSystemNames.WINDOWS)) {
      List<String> browserList = new ArrayList<>();
      browserList.add("chrome");
      browserList.add("firefox");
      browserList.add("msedge");
      // The try wraps the whole loop, so an exception from one browser skips the remaining ones
      // and goes straight to the rundll32 fallback.
      try {
        for (String browser : browserList) {
          int statusCode = CommonUtils.runCommand("cmd", "/c",
              "start " + browser + " " + uri);
          if (statusCode == 0) {
            isSuccess = true;
            break;
          }
        }
      } catch (Exception ignored) {
      }

      if (!isSuccess) {
        // Fall back to the default URL handler
        try {
          // Hands the uri to the system URL handler; its result and errors are ignored.
          CommonUtils.runCommand("rundll32", "url.dll,FileProtocolHandler", uri);
        } catch (Exception ignored) {
        }
      }
    } else if (systemOS.equals(OperatingSystemNames.LINUX)) {
      // Systems other than Windows and Linux get no fallback, so nothing opens there.
      String[] browsers = {"sfive-browser", "google-chrome", "firefox", "mozilla",
          "epiphany", "konqueror", "netscape", "opera", "links", "lynx"};

      // Try each browser in turn until one succeeds
      StringBuilder cmd = new StringBuilder();
      // Builds one shell command chained with ||, e.g. first "uri" || second "uri" || ..., so sh
      // tries the next browser only when the previous command fails; the uri sits inside double
      // quotes.
      for (int i = 0; i < browsers.length; i++) {
        if (i == 0) {
          cmd.append(String.format("%s \"%s\"", browsers[i], uri));
        } else {
          cmd.append(String.format(" || %s \"%s\"", browsers[i], uri));
        }
      }
      // Not wrapped in a try here, so an exception reaches browseDesktop's catch.
      CommonUtils.runCommand("sh", "-c", cmd.toString());
    }
  }

  // Force-kills the given process, then exits this JVM whether or not the kill succeeded; systemOS
  // must already be set by initApplication.
  public static void shutdownByProcessId(String pid) {
    try {
      String command;
      if (systemOS.equals(OperatingSystemNames.WINDOWS)) {
        command = String.format("taskkill /F /PID %s", pid);
      } else {
        command = String.format("kill -9 %s", pid);
      }
      Process process = Runtime.getRuntime().exec(command);
      // Blocks until the kill command finishes, so the exit comes after it.
      process.waitFor();
      System.exit(0);
    } catch (IOException | InterruptedException e) {
      logger.error("ERROR: ", e);
      // On failure the Spring context is closed before exiting; ctx must be non-null here.
      ctx.close();
      System.exit(0);
    }
  }

  // Passing null key and trust managers makes the context use the platform defaults; the resulting
  // factory replaces the default for every later HttpsURLConnection in the JVM.
  private static void setDefaultSslContext() throws NoSuchAlgorithmException, KeyManagementException {
    logger.info("Start setting SSL context ...");
    //SSL context with the platform's default trust managers
    SSLContext sc = SSLContext.getInstance("SSL");
    sc.init(null, null, new SecureRandom());
    HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
  }

  // An existing config/proxy.properties wins, and its host and port become the http and https
  // system properties; the detected strategies are used only when that file cannot be opened or
  // read.
  private static void setProxy() {
    ProxySearch proxySearch = ProxySearch.getDefaultProxySearch();
    // Search strategies depend on the platform: browser and Java settings on Windows, desktop
    // environment and Firefox settings on Linux, OS defaults elsewhere.
    if (PlatformUtil.getCurrentPlattform() == PlatformUtil.Platform.WIN) {
      proxySearch.addStrategy(ProxySearch.Strategy.IE);
      proxySearch.addStrategy(ProxySearch.Strategy.FIREFOX);
      proxySearch.addStrategy(ProxySearch.Strategy.JAVA);
    } else if (PlatformUtil.getCurrentPlattform() == PlatformUtil.Platform.LINUX) {
      proxySearch.addStrategy(ProxySearch.Strategy.GNOME);
      proxySearch.addStrategy(ProxySearch.Strategy.KDE);
      proxySearch.addStrategy(ProxySearch.Strategy.FIREFOX);
    } else {
      proxySearch.addStrategy(ProxySearch.Strategy.OS_DEFAULT);
    }
    Properties propProxy = new Properties();
    try (InputStream input =
        Files.newInputStream(Paths.get(APP_FOLDER + File.separatorChar + "config"
            + File.separatorChar + "proxy.properties"))) {
      logger.info("Start setting proxy");
      InputStreamReader inputStreamReader =
          new InputStreamReader(input, StandardCharsets.UTF_8);
      propProxy.load(inputStreamReader);
      // Both host and port must be present; a file missing either leaves all proxy properties
      // unchanged, with no fallback to detection.
      if (propProxy.getProperty("proxy.host") != null
          && propProxy.getProperty("proxy.port") != null) {
        System.setProperty("http.proxyHost", propProxy.getProperty("proxy.host"));
        System.setProperty("http.proxyPort", propProxy.getProperty("proxy.port"));
        // Non-proxy hosts are set only for http; no https counterpart is set here.
        if (propProxy.getProperty("proxy.nonProxyHosts") != null) {
          System.setProperty("http.nonProxyHosts",
              propProxy.getProperty("proxy.nonProxyHosts"));
        }
        System.setProperty("https.proxyHost", propProxy.getProperty("proxy.host"));
        System.setProperty("https.proxyPort", propProxy.getProperty("proxy.port"));
      }
    } catch (IOException noProxyFile) {
      // No config/proxy.properties: use the proxy the strategies above find, if any
      ProxySelector detected = proxySearch.getProxySelector();
      // A null selector means nothing was detected, and the JVM's default selector stays.
      if (detected != null) {
        ProxySelector.setDefault(detected);
      }
    }
  }

  // Skipped without tray support; an icon with the same tooltip already in this JVM's tray blocks
  // a second one, so repeated calls add at most one icon.
  private static void setSystemTray() {
    if (!SystemTray.isSupported()) {
      logger.debug("SystemTray is not supported");
      return;
    }
    SystemTray systemTray = SystemTray.getSystemTray();

    for (TrayIcon existingIcon : systemTray.getTrayIcons()) {
      if (existingIcon.getToolTip() != null
          && existingIcon.getToolTip().equals("Viettel-CA")) {
        return;
      }
    }

    // Failures to add the icon are logged at debug level only and do not stop the application.
    try {
      TrayIcon trayIcon = getTrayIcon();
      systemTray.add(trayIcon);
    } catch (AWTException | MalformedURLException e) {
      logger.debug("TrayIcon could not be added Ex", e);
    }
  }

  // Open reopens the current BROWSER_URL; Exit disposes the splash and ends the JVM. The tooltip
  // text is the key setSystemTray uses to detect a duplicate.
  private static TrayIcon getTrayIcon() throws MalformedURLException {
    Image icon = new ImageIcon(
        new File("./images" + File.separatorChar + "favicon.png").toURI().toURL()).getImage();
    PopupMenu popupMenu = new PopupMenu();
    MenuItem exitItem = new MenuItem("Exit");
    exitItem.addActionListener(e -> {
      mainFrame.setVisible(false);
      mainFrame.dispose();
      System.exit(0);
    });
    MenuItem openItem = new MenuItem("Open");
    openItem.addActionListener(e -> browseDesktop(BROWSER_URL));
    popupMenu.add(openItem);
    popupMenu.add(exitItem);
    TrayIcon trayIcon = new TrayIcon(icon, "Viettel-CA", popupMenu);
    // Scales the image to the tray's icon size.
    trayIcon.setImageAutoSize(true);
    return trayIcon;
  }

  // Synchronized on the class, the same lock initApplication holds while resetting the value.
  public static synchronized String getStaffCodeOffset() {
    return STAFF_CODE;
  }

  public static synchronized void setStaffCodeOffset(String staffCode) {
    STAFF_CODE = staffCode;
  }

  // Deletes qualifying files in folderPath whose last modification is older than daysThreshold
  // days; a missing folder is logged and the method returns.
  public static void cleanOldLog(String folderPath, int daysThreshold) {
    try {
      Path logDir = Paths.get(folderPath);

      if (!Files.exists(logDir) || !Files.isDirectory(logDir)) {
        logger.error("Folder not exist: {}", folderPath);
        return;
      }
      // Taking one instant keeps the cutoff the same for every file: with daysThreshold 3, a file
      // modified 4 days ago is deleted and one modified 2 days ago is kept.
      Instant now = Instant.now();
      try (DirectoryStream<Path> files = Files.newDirectoryStream(logDir)) {
        for (Path file : files) {
          // Each file has its own try, so one failed read or delete is logged and the scan
          // continues.
          try {
            // Only regular, writable files pass, and the suffix test is on the plain name, so any
            // name ending in those letters matches, not only ".log".
            if (!Files.isRegularFile(file)
                || !Files.isWritable(file)
                || !file.getFileName().toString().endsWith("log")) {
              continue;
            }
            BasicFileAttributes attr =
                Files.readAttributes(file, BasicFileAttributes.class);
            Instant fileTime = attr.lastModifiedTime().toInstant();
            if (fileTime.isBefore(now.minus(daysThreshold, ChronoUnit.DAYS))) {
              Files.delete(file);
            }
          } catch (Exception e) {
            logger.error("(2) Delete log file exception: ", e);
          }
        }
      }
    } catch (Exception e) {
      logger.error("(1) Delete log file exception: ", e);
    }
  }
}
