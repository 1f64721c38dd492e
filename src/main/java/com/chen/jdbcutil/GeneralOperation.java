/*
 * Runs one non-query SQL statement against a named database and reports success as a boolean. Each
 * call gets a fresh connection from JDBCutils, prepares and executes the statement as an update,
 * then hands both objects to JDBCutils.free.
 */
package com.chen.jdbcutil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

//执行非查询SQL语句的操作类
public class GeneralOperation 
{
	private DataBaseFormat DATABASEFORMAT = null;//所用数据库类型，有"MySql"，"SqlServer"两种选择
	private String USER = "";//登录数据库的用户名
	private String PASS = "";//登录数据库的密码
	
	/**
	 * constructor
	 * */
	public GeneralOperation(String User,String Pass,DataBaseFormat databasefomat)
	{
		DATABASEFORMAT = databasefomat;
		USER = User;
		PASS = Pass;
	}
	
	/**
	 * 该方法用于实现将一条SQL语句发送到DataBase服务器，并取得操作结果，注：该方法不用于查询操作
	 * @param sql:将要执行的SQL语句
	 * @param databasename:所用数据库的名字
	 * @return 返回一个boolean值，当SQL语句执行成功时，返回true，反之，则返回false
	 * */
	public boolean doMain(String sql,String databasename)
	{
		Connection conn = null;
		PreparedStatement psmt = null;
		JDBCutils jdbc = null;
		try 
		{
			jdbc = new JDBCutils(USER, PASS, DATABASEFORMAT);
			conn = jdbc.getConnection(databasename);
			psmt = conn.prepareStatement(sql);
			psmt.executeUpdate();
		}
		catch(Exception e)
		{
			// Any failure becomes false, including the NullPointerException from a null connection
			// when the format is unset; the finally block still runs before returning.
			return false;
		}
		finally
		{
			try 
			{
				// free skips null arguments, so this works even when setup failed before psmt or
				// conn were assigned.
				JDBCutils.free(psmt, conn);
			} catch (SQLException e) 
			{
				e.printStackTrace();
			}
		}
		return true;
	}
}
