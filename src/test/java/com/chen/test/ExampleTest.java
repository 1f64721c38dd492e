/*
 * Rebuilds goodslist in the SqlServer-kind "demp" database from the goodslist.sql resource and
 * checks the query result. Then it runs test.main with standard output captured and expects one
 * image path per printed line.
 */
package com.chen.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.chen.jdbc.SQLOperation;
import com.chen.jdbcutil.DataBaseFormat;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

//通过SQL Server替身（stubs/）测试示例程序
public class ExampleTest 
{
	@Test
	public void examplePrintsThePathOfEachRow() throws Exception
	{
		SQLOperation operation = new SQLOperation("root","PASSWORD_PLACEHOLDER",DataBaseFormat.SqlServer);
		// The whole resource is read as UTF-8 and sent as one statement, keeping the Chinese
		// column names intact.
		String schema = new String(getClass().getResourceAsStream("/goodslist.sql").readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(operation.doDataOperation("DROP TABLE IF EXISTS goodslist","demp"));
		assertTrue(operation.doDataOperation(schema,"demp"));
		// BigDecimal equality also compares scale, so 12.50 must stay "12.50", not 12.5.
		assertEquals(List.of(Map.of("路径","images/pen.jpg","价格",new BigDecimal("12.50")),Map.of("路径","images/notebook.jpg","价格",new BigDecimal("8.00"))),
				operation.doQuery("demp","SELECT 图片路径, 价格 FROM goodslist","路径","价格"));
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Output is caught in memory; finally puts the console back even if main throws.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try 
		{
			test.main(new String[0]);
		}
		finally
		{
			System.setOut(console);
		}
		// println ends lines with the platform separator, so the expected text uses it too.
		String n = System.lineSeparator();
		assertEquals("images/pen.jpg" + n + "images/notebook.jpg" + n, out.toString(StandardCharsets.UTF_8));
	}
}
