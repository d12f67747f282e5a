// Stand-in for the component runtime's Spreadsheet, a working replacement for the spreadsheet
// service: sheet <sheetName> of spreadsheet <id> is the file <data.dir>/<id>/<sheetName>.csv, a row
// a line, cells split at commas, column "A" the first. GotColumn fires as soon as it is read.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class Spreadsheet implements Component
{
    private String id = "";

    public void SpreadsheetID(String id)
    {
      this.id = id;
    }

    public void ReadColumn(String sheetName, String column)
    {
      List<String> rows;
      try
      {
        rows = Files.readAllLines(Paths.get(System.getProperty("data.dir", "stubs/data"), id, sheetName + ".csv"));
      }
      catch (IOException e)
      {
        throw new UncheckedIOException("no sheet " + sheetName + " in spreadsheet " + id, e);
      }
      int index = column.charAt(0) - 'A';
      List<Object> values = new ArrayList<Object>();
      for (String row : rows)
      {
        String[] cells = row.split(",", -1);
        values.add(index < cells.length ? cells[index] : "");
      }
      EventDispatcher.dispatchEvent(this, "GotColumn", sheetName, column, values, values.size());
    }
}
