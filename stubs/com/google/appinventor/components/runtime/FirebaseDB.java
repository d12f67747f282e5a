// Stand-in for the component runtime's FirebaseDB, a working replacement for the database server:
// a project bucket is the properties file <data.dir>/<bucket>.properties, read when used and
// written back on store. GotValue fires as soon as the value is read.
package com.google.appinventor.components.runtime;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class FirebaseDB implements Component
{
    private String bucket = "";

    public void ProjectBucket(String bucket)
    {
      this.bucket = bucket;
    }

    public void GetValue(String tag, Object valueIfTagNotThere)
    {
      Object value = read().getProperty(tag);
      // GotValue fires before this returns; the real FirebaseDB fires it later, when the server
      // answers.
      EventDispatcher.dispatchEvent(this, "GotValue", tag, value == null ? valueIfTagNotThere : value);
    }

    public void StoreValue(String tag, Object value)
    {
      Properties values = read();
      values.setProperty(tag, String.valueOf(value));
      try (OutputStream out = new FileOutputStream(file()))
      {
        values.store(out, null);
      }
      catch (IOException e)
      {
        throw new UncheckedIOException(e);
      }
    }

    private File file()
    {
      return new File(System.getProperty("data.dir", "stubs/data"), bucket + ".properties");
    }

    private Properties read()
    {
      Properties values = new Properties();
      if (file().exists())
        try (InputStream in = new FileInputStream(file()))
        {
          values.load(in);
        }
        catch (IOException e)
        {
          throw new UncheckedIOException(e);
        }
      return values;
    }
}
