/*
 * Builds a screen that lists up to three earning tasks and adds a task's reward to a stored points
 * balance. $define first records helper procedures, event handlers, components and globals in maps
 * and lists, then creates and initialises the components, registers the events, sets the globals
 * and runs the closing form steps, in that order. The handlers then share the component fields and
 * the global-variable map. Initialize requests the notice, both sheet columns and the balance.
 * Each click sets the global TASK to its 1-based position and requests the balance again.
 * addpoint$GotValue then either only shows the balance, when TASK is 0, or adds the matching
 * reward, stores and shows the sum and resets TASK to 0.
 */
package io.zaldatec.dezcorb.Developer_Earning;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Spreadsheet;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The Task screen. Each task the spreadsheets name gets a row with its button and reward, and a tap
 * adds that reward to the balance kept in the users bucket. $define builds the screen from the
 * procedures that Task$frame routes by selector; the helpers keep the form and global-variable
 * environments that the handlers read.
 */
public class Task extends Form
{
    /**
     * Set by $define to the instance being defined. The static lambdas below reach components only
     * through it, so $define must run before any of them, and a later Task's $define takes it
     * over.
     */
    public static Task Task;
    static final Symbol TASK = Symbol.valueOf("task");
    static final Symbol REWARDS = Symbol.valueOf("rewards");
    static final Symbol TAG = Symbol.valueOf("tag");
    /**
     * A shared argument array for the zero-argument create, init and global procedures.
     */
    static final Object[] NO_ARGS = new Object[0];
    private static final Logger LOG = Logger.getLogger(Task.class.getName());

    public Label notice;
    public Label points;
    public Label title;
    public HorizontalArrangement admob_row;
    public Button admob;
    public Label admob_reward;
    public HorizontalArrangement watch_videos_row;
    public Button watch_videos;
    public Label watch_videos_reward;
    public HorizontalArrangement lead_bolt_row;
    public Button lead_bolt;
    public Label lead_bolt_reward;
    public Notifier Notifier1;
    public FirebaseDB addpoint;
    public FirebaseDB admin;
    public Spreadsheet Spreadsheet1;
    public Spreadsheet Spreadsheet2;

    final Task$frame frame = new Task$frame();
    /**
     * Maps symbols to helper procedures, handler procedures and created components. dispatchEvent
     * relies on each component name being bound to the very component that fires.
     */
    final Map<Symbol, Object> formEnvironment = new HashMap<Symbol, Object>();
    /**
     * Holds TASK, REWARDS and TAG once the global inits have run. The handlers read them with
     * casts, so each must hold the type its reader expects.
     */
    final Map<Symbol, Object> globalVarEnvironment = new HashMap<Symbol, Object>();
    /**
     * Each list below is filled during $define in call order and walked once by it afterwards.
     * Duplicates are kept.
     */
    final List<Object[]> events = new ArrayList<Object[]>();
    final List<Object[]> components = new ArrayList<Object[]>();
    final List<Object[]> globalVars = new ArrayList<Object[]>();
    final List<Object> formDoAfterCreation = new ArrayList<Object>();

    public void $define()
    {
      Task = this;
      frame.$main = this;
      try
      {
        addToFormEnvironment(Symbol.valueOf("Task"), this);
        // The helpers by selector; 4 and 15 are none.
        String[] helpers = { "android-log-form", "add-to-form-environment", "lookup-in-form-environment", null,
            "is-bound-in-form-environment", "add-to-global-var-environment", "add-to-events", "add-to-components",
            "add-to-global-vars", "add-to-form-do-after-creation", "send-error", "process-exception",
            "dispatchEvent", "lookup-handler", null, "$define" };
        // A helper's selector is its 1-based position in the array, so inserting or reordering
        // entries changes which procedure each name runs.
        for (int selector = 1; selector <= helpers.length; selector++)
          if (helpers[selector - 1] != null)
            addToFormEnvironment(Symbol.valueOf(helpers[selector - 1]), new ModuleMethod(frame, selector, helpers[selector - 1]));
        Object[][] handlers = { { "Task", "Initialize", 30 }, { "admob", "Click", 39 },
            { "watch_videos", "Click", 42 }, { "lead_bolt", "Click", 45 }, { "addpoint", "GotValue", 50 },
            { "Spreadsheet1", "GotColumn", 53 }, { "admin", "GotValue", 58 }, { "Spreadsheet2", "GotColumn", 61 } };
        for (Object[] handler : handlers)
        {
          // Joined with $ the same way lookupHandler joins them: admob and Click give admob$Click.
          String name = handler[0] + "$" + handler[1];
          addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, (Integer) handler[2], name));
          addToEvents(handler[0], handler[1]);
        }
        addToFormDoAfterCreation(new ModuleMethod(frame, 15, null));
        addToFormDoAfterCreation(new ModuleMethod(frame, 21, null));
        addToGlobalVars(TASK, new ModuleMethod(frame, 17, null));
        addToGlobalVars(REWARDS, new ModuleMethod(frame, 20, null));
        addToGlobalVars(TAG, new ModuleMethod(frame, 18, null));
        // Container, create lambda, name and init lambda of each component, in screen order.
        Object[][] parts = { { "Task", 19, "notice", 27 }, { "Task", 26, "points", 22 }, { "Task", 25, "title", 23 },
            { "Task", 24, "admob_row", 28 }, { "admob_row", 29, "admob", 31 }, { "admob_row", 32, "admob_reward", 33 },
            { "Task", 34, "watch_videos_row", 35 }, { "watch_videos_row", 36, "watch_videos", 37 },
            { "watch_videos_row", 38, "watch_videos_reward", 40 }, { "Task", 41, "lead_bolt_row", 43 },
            { "lead_bolt_row", 44, "lead_bolt", 46 }, { "lead_bolt_row", 47, "lead_bolt_reward", 48 },
            { "Task", 49, "Notifier1", null }, { "Task", 51, "addpoint", 52 }, { "Task", 54, "admin", 55 },
            { "Task", 56, "Spreadsheet1", 57 }, { "Task", 59, "Spreadsheet2", 60 } };
        for (Object[] part : parts)
          addToComponents(Symbol.valueOf((String) part[0]), new ModuleMethod(frame, (Integer) part[1], null),
              Symbol.valueOf((String) part[2]), part[3] == null ? Boolean.FALSE : new ModuleMethod(frame, (Integer) part[3], null));

        // Every component is created before any init runs. A child's create reads its row's field,
        // so each row stays listed before its children.
        for (Object[] component : components)
          addToFormEnvironment((Symbol) component[2], ((ModuleMethod) component[1]).applyN(NO_ARGS));
        for (Object[] component : components)
          if (component[3] != Boolean.FALSE)
            ((ModuleMethod) component[3]).applyN(NO_ARGS);
        // Registration hands this form to EventDispatcher, which from then on offers it each
        // registered event under the component's name.
        for (Object[] event : events)
          EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
        // Globals are set after the components and before the closing form steps, so those steps
        // and later handlers find TASK, REWARDS and TAG bound.
        for (Object[] global : globalVars)
          addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN(NO_ARGS));
        for (Object step : formDoAfterCreation)
          ((ModuleMethod) step).applyN(NO_ARGS);
      }
      catch (Throwable thrown)
      {
        // Any failure ends definition at that step, leaving later components, events or globals
        // unset. The message is then logged and shown as an alert.
        androidLogForm(thrown.getMessage());
        processException(thrown);
      }
    }

    public void androidLogForm(Object message)
    {
      // String.valueOf turns a null message into the text null.
      LOG.info(String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object value)
    {
      formEnvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name)
    {
      // An unbound name gives Boolean.FALSE, which dispatchEvent treats as no component or no
      // handler.
      return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object valueIfUnbound)
    {
      // Uses containsKey rather than a null test, so a name bound to null returns null and not the
      // default.
      return formEnvironment.containsKey(name) ? formEnvironment.get(name) : valueIfUnbound;
    }

    public boolean isBoundInFormEnvironment(Symbol name)
    {
      return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value)
    {
      globalVarEnvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName)
    {
      events.add(new Object[] { componentName, eventName });
    }

    public void addToComponents(Object container, Object create, Object name, Object init)
    {
      components.add(new Object[] { container, create, name, init });
    }

    public void addToGlobalVars(Object name, Object init)
    {
      globalVars.add(new Object[] { name, init });
    }

    public void addToFormDoAfterCreation(Object step)
    {
      formDoAfterCreation.add(step);
    }

    public void sendError(Object message)
    {
      // Makes a new Notifier for each call. A null message arrives as the text null.
      new Notifier().ShowAlert(String.valueOf(message));
    }

    public void processException(Object thrown)
    {
      // The argument must be a Throwable or the cast throws ClassCastException. A Throwable
      // without a message shows as null.
      sendError(((Throwable) thrown).getMessage());
    }

    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
    {
      Object handler = lookupHandler(componentName, eventName);
      // The event is taken only when componentName is bound to this very component (by identity)
      // and a handler exists. For example, admob's Click offered under watch_videos is refused
      // because that name holds another button, so forms that do not own the component pass it on.
      if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == Boolean.FALSE)
        return false;
      try
      {
        ((ModuleMethod) handler).applyN(args);
      }
      catch (Throwable thrown)
      {
        // A failing handler is logged and alerted, but the event still counts as taken, so the
        // method returns true.
        androidLogForm(thrown.getMessage());
        processException(thrown);
      }
      return true;
    }

    public Object lookupHandler(Object componentName, Object eventName)
    {
      // Builds the same component$event symbol that $define binds, so an event without a handler
      // gives Boolean.FALSE.
      return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    public Object Task$Initialize()
    {
      admin.GetValue("notice", "");
      Spreadsheet1.ReadColumn("Sheet1", "A");
      Spreadsheet2.ReadColumn("Sheet1", "A");
      // Each request answers through its component's handler. The balance defaults to 0 when its
      // key is absent, and it arrives while TASK is still 0, so it is only shown.
      addpoint.GetValue((String) globalVarEnvironment.get(TAG), 0);
      return Values.empty;
    }

    public Object admob$Click()
    {
      // TASK is set before the balance is requested because addpoint$GotValue reads it to pick the
      // reward. The values 1, 2 and 3 index the reward list from 1.
      addToGlobalVarEnvironment(TASK, 1);
      addpoint.GetValue((String) globalVarEnvironment.get(TAG), 0);
      return Values.empty;
    }

    public Object watch_videos$Click()
    {
      addToGlobalVarEnvironment(TASK, 2);
      addpoint.GetValue((String) globalVarEnvironment.get(TAG), 0);
      return Values.empty;
    }

    public Object lead_bolt$Click()
    {
      addToGlobalVarEnvironment(TASK, 3);
      addpoint.GetValue((String) globalVarEnvironment.get(TAG), 0);
      return Values.empty;
    }

    public Object addpoint$GotValue(Object tag, Object value)
    {
      // The cast needs TASK to hold a Number. A value of 0 means this is a plain balance read, not
      // a credit.
      int task = ((Number) globalVarEnvironment.get(TASK)).intValue();
      if (task == 0)
      {
        points.Text(String.valueOf(value));
        return Values.empty;
      }
      // Rewards are the sheet's strings and are parsed here. A reward list shorter than task, or a
      // reward or balance that is not integer text, throws before anything is stored, so the
      // balance is left unchanged.
      long reward = Long.parseLong(String.valueOf(((List<?>) globalVarEnvironment.get(REWARDS)).get(task - 1)));
      // Example: a stored 7 with task 1 and rewards 5, 10, 20 gives reward 5 and balance 12, which
      // is stored, shown and alerted as +5 points.
      long balance = Long.parseLong(String.valueOf(value)) + reward;
      addpoint.StoreValue((String) globalVarEnvironment.get(TAG), balance);
      points.Text(String.valueOf(balance));
      Notifier1.ShowAlert("+" + reward + " points");
      // Resetting TASK makes the next balance read only show the value.
      addToGlobalVarEnvironment(TASK, 0);
      return Values.empty;
    }

    public Object admin$GotValue(Object tag, Object value)
    {
      // The notice is shown as given. When no notice is stored, the default empty string clears
      // the label.
      notice.Text(String.valueOf(value));
      return Values.empty;
    }

    public Object Spreadsheet1$GotColumn(Object sheet, Object column, Object values, Object count)
    {
      Button[] buttons = { admob, watch_videos, lead_bolt };
      HorizontalArrangement[] rows = { admob_row, watch_videos_row, lead_bolt_row };
      // Fills at most three buttons, and no more than count. A row hidden at creation shows only
      // when its sheet row exists; for example, two rows leave lead_bolt_row hidden.
      for (int i = 0; i < buttons.length && i < ((Number) count).intValue(); i++)
      {
        buttons[i].Text(String.valueOf(((List<?>) values).get(i)));
        rows[i].Visible(true);
      }
      return Values.empty;
    }

    public Object Spreadsheet2$GotColumn(Object sheet, Object column, Object values, Object count)
    {
      // The whole list is kept for addpoint$GotValue to index, including rows beyond the three
      // labels.
      addToGlobalVarEnvironment(REWARDS, values);
      Label[] rewards = { admob_reward, watch_videos_reward, lead_bolt_reward };
      for (int i = 0; i < rewards.length && i < ((Number) count).intValue(); i++)
        rewards[i].Text("+" + ((List<?>) values).get(i));
      return Values.empty;
    }

    // Form steps, globals, then each component's create and init lambda, in screen order.
    static Object lambda2() { Task.AppName("Developer Earning"); return Values.empty; }
    static Object lambda3() { Task.Title("Task"); return Values.empty; }
    static Object lambda4() { return 0; }
    static Object lambda5() { return new ArrayList<Object>(); }
    static Object lambda6() { return "points"; }
    /**
     * Each create lambda returns the new component, which $define binds under its name, and also
     * sets the field the handlers use.
     */
    static Object lambda7() { return Task.notice = new Label(Task); }
    static Object lambda8() { Task.notice.Text(""); return Values.empty; }
    static Object lambda9() { return Task.points = new Label(Task); }
    static Object lambda10() { Task.points.Text("0"); return Values.empty; }
    static Object lambda11() { return Task.title = new Label(Task); }
    static Object lambda12() { Task.title.Text("Complete a task to earn points"); return Values.empty; }
    static Object lambda13() { return Task.admob_row = new HorizontalArrangement(Task); }
    /**
     * Rows start hidden until Spreadsheet1$GotColumn reveals them.
     */
    static Object lambda14() { Task.admob_row.Visible(false); return Values.empty; }
    /**
     * Children are made inside their row, so admob_row must already exist.
     */
    static Object lambda15() { return Task.admob = new Button(Task.admob_row); }
    static Object lambda16() { Task.admob.Text("AdMob"); return Values.empty; }
    static Object lambda17() { return Task.admob_reward = new Label(Task.admob_row); }
    static Object lambda18() { Task.admob_reward.Text(""); return Values.empty; }
    static Object lambda19() { return Task.watch_videos_row = new HorizontalArrangement(Task); }
    static Object lambda20() { Task.watch_videos_row.Visible(false); return Values.empty; }
    static Object lambda21() { return Task.watch_videos = new Button(Task.watch_videos_row); }
    static Object lambda22() { Task.watch_videos.Text("Watch videos"); return Values.empty; }
    static Object lambda23() { return Task.watch_videos_reward = new Label(Task.watch_videos_row); }
    static Object lambda24() { Task.watch_videos_reward.Text(""); return Values.empty; }
    static Object lambda25() { return Task.lead_bolt_row = new HorizontalArrangement(Task); }
    static Object lambda26() { Task.lead_bolt_row.Visible(false); return Values.empty; }
    static Object lambda27() { return Task.lead_bolt = new Button(Task.lead_bolt_row); }
    static Object lambda28() { Task.lead_bolt.Text("LeadBolt"); return Values.empty; }
    static Object lambda29() { return Task.lead_bolt_reward = new Label(Task.lead_bolt_row); }
    static Object lambda30() { Task.lead_bolt_reward.Text(""); return Values.empty; }
    static Object lambda31() { return Task.Notifier1 = new Notifier(); }
    static Object lambda32() { return Task.addpoint = new FirebaseDB(); }
    /**
     * Balances live in the users bucket under the key held in TAG.
     */
    static Object lambda33() { Task.addpoint.ProjectBucket("users"); return Values.empty; }
    static Object lambda34() { return Task.admin = new FirebaseDB(); }
    static Object lambda35() { Task.admin.ProjectBucket("admin"); return Values.empty; }
    static Object lambda36() { return Task.Spreadsheet1 = new Spreadsheet(); }
    static Object lambda37() { Task.Spreadsheet1.SpreadsheetID("tasks"); return Values.empty; }
    static Object lambda38() { return Task.Spreadsheet2 = new Spreadsheet(); }
    static Object lambda39() { Task.Spreadsheet2.SpreadsheetID("rewards"); return Values.empty; }
}
