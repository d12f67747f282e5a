/*
 * Runs the Task screen against the file-backed stubs. Each test points data.dir at a fresh
 * temporary folder holding a notice, three task names and rewards of 5, 10 and 20, and captures
 * standard output, where alerts land. Tests open a screen, tap buttons or call its procedures,
 * then check labels, the stored balance and the console.
 */
package io.zaldatec.dezcorb.Developer_Earning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TaskTest
{
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;

    @Before
    public void setUp() throws IOException
    {
      // The stub database and spreadsheets read data.dir on every use, so it is set before any
      // screen opens and cleared afterwards.
      System.setProperty("data.dir", data.getRoot().getPath());
      // Alerts print to standard output, so capturing it lets the tests check them.
      System.setOut(new PrintStream(console, true));
      write("admin.properties", "notice=Welcome\n");
      write("tasks/Sheet1.csv", "Ads\nVideos\nOffers\n");
      // Three rewards, so the taps below credit 5, 10 and 20 in turn.
      write("rewards/Sheet1.csv", "5\n10\n20\n");
    }

    @After
    public void tearDown()
    {
      System.setOut(stdout);
      System.clearProperty("data.dir");
    }

    private void write(String name, String text) throws IOException
    {
      File file = new File(data.getRoot(), name);
      // Creates the tasks and rewards folders that hold the sheet files.
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private String stored() throws IOException
    {
      Properties users = new Properties();
      // Fails with an IOException unless something was stored or the test wrote users.properties
      // first.
      try (InputStream in = new FileInputStream(new File(data.getRoot(), "users.properties")))
      {
        users.load(in);
      }
      return users.getProperty("points");
    }

    private Task open()
    {
      // EventDispatcher keeps every screen opened so far. Older screens refuse this one's events
      // because their names are bound to other component instances.
      Task screen = new Task();
      screen.onCreate();
      return screen;
    }

    @Test
    public void openingShowsNoticeTasksRewardsAndStoredBalance() throws IOException
    {
      // Without this file, the balance read falls back to 0.
      write("users.properties", "points=7\n");
      Task screen = open();
      assertEquals("Welcome", screen.notice.Text());
      assertEquals("Ads", screen.admob.Text());
      assertEquals("Videos", screen.watch_videos.Text());
      assertEquals("Offers", screen.lead_bolt.Text());
      assertEquals("+5", screen.admob_reward.Text());
      assertEquals("+20", screen.lead_bolt_reward.Text());
      assertEquals("7", screen.points.Text());
    }

    @Test
    public void eachTapCreditsItsOwnTaskAndStoresTheBalance() throws IOException
    {
      Task screen = open();
      // Starting from 0: adding 5 gives 5, then 10 gives 15, then 20 gives 35.
      screen.admob.Click();
      assertEquals("5", screen.points.Text());
      assertEquals("5", stored());
      screen.watch_videos.Click();
      assertEquals("15", stored());
      screen.lead_bolt.Click();
      assertEquals("35", screen.points.Text());
      assertEquals("35", stored());
      assertTrue(console.toString().contains("+10 points"));
    }

    @Test
    public void procedureGivenWrongTypeIsRefusedNamingArgument1() throws Throwable
    {
      Task screen = open();
      ModuleMethod lookup = (ModuleMethod) screen.lookupInFormEnvironment(Symbol.valueOf("lookup-in-form-environment"));
      try
      {
        // A String where the procedure needs a Symbol fails matching with WrongType naming
        // argument 1. The same call with a Symbol returns the notice label.
        lookup.applyN(new Object[] { "notice" });
        fail("a string is no symbol");
      }
      catch (WrongType refused)
      {
        assertTrue(refused.getMessage().contains("argument 1"));
      }
      assertEquals(screen.notice, lookup.applyN(new Object[] { Symbol.valueOf("notice") }));
    }

    @Test
    public void eventIsTakenThroughTheProcedureOnlyWhenItsNameIsBoundToThatComponent() throws Throwable
    {
      Task screen = open();
      // nobody is unbound and watch_videos holds another button, so both offers are refused.
      assertFalse(screen.dispatchEvent(screen.admob, "nobody", "Click", new Object[0]));
      assertFalse(screen.dispatchEvent(screen.admob, "watch_videos", "Click", new Object[0]));
      ModuleMethod dispatch = (ModuleMethod) screen.lookupInFormEnvironment(Symbol.valueOf("dispatchEvent"));
      // With no stored balance the read gives 0, so the Click handler stores 5.
      assertEquals(Boolean.TRUE, dispatch.applyN(new Object[] { screen.admob, "admob", "Click", new Object[0] }));
      assertEquals("5", stored());
    }

    @Test
    public void handlerErrorReachesTheAlertAndBalanceStays() throws Throwable
    {
      // Only two rewards, so the third task's lookup throws. dispatchEvent alerts the error, and
      // nothing is credited or stored.
      write("rewards/Sheet1.csv", "5\n10\n");
      write("users.properties", "points=7\n");
      Task screen = open();
      screen.lead_bolt.Click();
      assertTrue(console.toString().contains("Alert: "));
      assertFalse(console.toString().contains("points"));
      assertEquals("7", screen.points.Text());
      assertEquals("7", stored());
      ModuleMethod process = (ModuleMethod) screen.lookupInFormEnvironment(Symbol.valueOf("process-exception"));
      // The process-exception procedure alerts the Throwable's message.
      process.applyN(new Object[] { new IllegalStateException("sheet gone") });
      assertTrue(console.toString().contains("Alert: sheet gone"));
    }
}
