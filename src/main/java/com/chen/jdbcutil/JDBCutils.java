/*
 * Opens JDBC connections to a local MySQL or SQL Server instance and closes JDBC resources.
 * getConnection picks the URL prefix and driver class from the stored format and writes them into
 * instance fields. getConn then reads those fields to load the driver and connect with the stored
 * user and password. free is static and closes whatever result sets, statements and connections it
 * is given.
 */
package com.chen.jdbcutil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

//建立数据库连接对象的工具类
public class JDBCutils 
{
	private String URL = "";//数据库连接的URL地址
	private String DRIVERNAME = "";//数据库的驱动名
	private String USER = "";//登录数据库的用户名
	private String PASS = "";//登录数据库的密码
	private DataBaseFormat DATABASEFORMAT = null;//所用数据库类型，有"MySql"，"SqlServer"两种选择
	
	//constructor
	public JDBCutils(String User,String Pass,DataBaseFormat databasefomat)
	{
		USER = User;
		PASS = Pass;
		DATABASEFORMAT = databasefomat;
	}
	
	/**
	 * 该方法用于根据参数DATABASEFORMAT，灵活决定和哪种类型的服务器进行连接（DataBaseFormat参数是在构造函数中赋的值）
	 * @param databasename:所用数据库的名字
	 * @return 连接服务器成功则返回一个数据库连接对象，服务器类型不存在就返回null，连接失败时抛出SQLException
	 * */
	public Connection getConnection(String databasename)
			throws SQLException 
	{
		//根据数据库类型的不同，选择不同的数据库
		if(DATABASEFORMAT == DataBaseFormat.MySql)
		{
			// The database name is appended to this prefix as the path segment.
			URL = "jdbc:mysql://localhost:3306/";//数据库地址
			DRIVERNAME = "com.mysql.jdbc.Driver";
			return this.getConn(databasename);
		}
		if(DATABASEFORMAT == DataBaseFormat.SqlServer)
		{
			// Here the database name is appended as the value of the DatabaseName property.
			URL = "jdbc:sqlserver://localhost:1433;DatabaseName=";//数据库地址
			DRIVERNAME = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
			return this.getConn(databasename);
		}
		// Reached only when DATABASEFORMAT is null, since both enum constants return above;
		// callers then get null rather than an exception.
		return null;
	}
	
	/**
	 * 该方法用于实现真正的数据库连接，连接成功返回数据库连接对象，不成功抛出SQLException
	 * @param databasename:所用数据库的名字
	 * @return connection instance if connect successuful
	 * */
	public Connection getConn(String databasename)
			throws SQLException
	{
		Connection conn;
		//加载对应类型数据库的驱动
		try 
		{
			// A missing driver class is ignored, so DriverManager alone decides whether any
			// registered driver accepts the URL.
			Class.forName(DRIVERNAME);
		} catch (ClassNotFoundException e) 
		{
			//驱动类加载失败时忽略，由DriverManager继续尝试连接
		}
		// URL and DRIVERNAME must already be set by getConnection; calling getConn first would use
		// the fields' initial values.
		conn = DriverManager.getConnection(URL + databasename, USER, PASS);
		return conn;
	}
	
	/**
	 * 该方法用于关闭与数据库的连接，所需做的一切清理工作都在这里完成
	 * @param args:变长参数，包括对与数据库连接相关的对象
	 * */
	public static void free(Object... args) 
			throws SQLException 
	{
		//释放不为null的资源
		for (int i = 0; i < args.length; i++) 
		{
			// Arguments are closed in the order passed, so callers list the statement before the
			// connection; null and unrelated objects match no check.
			if (args[i] instanceof ResultSet)
			{
				((ResultSet)args[i]).close();
			}
			if (args[i] instanceof PreparedStatement)
			{
				((PreparedStatement)args[i]).close();
			}
			if (args[i] instanceof Connection)
			{
				((Connection)args[i]).close();
			}
		}
	}
}
