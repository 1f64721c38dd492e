/*
 * Exercises SQLOperation on a MySql-kind "test" database as root with an empty password. Writes
 * are expected to return true, queries to return rows keyed by the given names, and bad SQL to
 * give false or an empty list. The last test checks that separate SQLOperation and JDBCutils
 * objects each keep their own login and kind.
 */
package com.chen.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.chen.jdbcutil.DataBaseFormat;
import com.chen.jdbcutil.JDBCutils;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

//在MariaDB的test库上测试SQLOperation
public class SQLOperationTest 
{
	/**
	 * One instance is shared by every test in this class.
	 */
	private final SQLOperation OPERATION = new SQLOperation("root","",DataBaseFormat.MySql);
	
	@Test
	public void insertedRowsComeBackKeyedByNames()
	{
		// Dropping first lets the test run again on a database left by an earlier run.
		assertTrue(OPERATION.doDataOperation("DROP TABLE IF EXISTS goods","test"));
		assertTrue(OPERATION.doDataOperation("CREATE TABLE goods (name VARCHAR(20), price INT)","test"));
		assertTrue(OPERATION.doDataOperation("INSERT INTO goods VALUES ('pen', 3)","test"));
		assertTrue(OPERATION.doDataOperation("INSERT INTO goods VALUES ('book', 12)","test"));
		List<Map<String,Object>> rows = OPERATION.doQuery("test","SELECT name, price FROM goods ORDER BY price","名称","价格");
		// ORDER BY price fixes the order, pen (3) before book (12), so list equality holds.
		assertEquals(List.of(Map.of("名称","pen","价格",3),Map.of("名称","book","价格",12)), rows);
	}
	
	@Test
	public void failuresGiveFalseOrEmptyList()
	{
		// The misspelt keyword makes the statement fail, which must give false.
		assertFalse(OPERATION.doDataOperation("CREATE TABEL broken (id INT)","test"));
		assertTrue(OPERATION.doQuery("test","SELECT * FROM no_such_table","id").isEmpty());
	}
	
	@Test
	public void earlierOperationKeepsItsOwnLogin() throws SQLException
	{
		SQLOperation wrong = new SQLOperation("root","wrong",DataBaseFormat.MySql);
		assertTrue(OPERATION.doDataOperation("SET @x = 1","test"));
		assertEquals(1, OPERATION.doQuery("test","SELECT 1","one").size());
		// Only the object built with the wrong password must fail; the earlier one keeps working.
		assertFalse(wrong.doDataOperation("SET @x = 1","test"));
		JDBCutils sqlServer = new JDBCutils("root","",DataBaseFormat.SqlServer);
		new JDBCutils("root","",DataBaseFormat.MySql).getConnection("test").close();
		// The SqlServer object is expected to throw SQLException even after a MySql connection
		// opened through another JDBCutils.
		assertThrows(SQLException.class, () -> sqlServer.getConn("test"));
	}
}
