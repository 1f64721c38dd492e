/*
 * Runs one SQL query per call and turns each result row into a map keyed by the caller's names in
 * column order. The constructor only stores the login and database kind. doMain opens a connection
 * through JDBCutils, reads every row, and frees the result set, statement and connection in
 * finally; any failure yields an empty list instead of an exception.
 */
package com.chen.jdbcutil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//执行查询SQL语句的操作类
public class GetData 
{
	private DataBaseFormat DATABASEFORMAT = null;//所用数据库类型，有"MySql"，"SqlServer"两种选择
	private String USER = "";//登录数据库的用户名
	private String PASS = "";//登录数据库的密码
	
	/**
	 * constructor
	 * */
	public GetData(String User,String Pass,DataBaseFormat databasefomat)
	{
		DATABASEFORMAT = databasefomat;
		USER = User;
		PASS = Pass;
	}
	
	/**
	 * 该方法用于执行SQL查询语句，并将每一行结果保存为一个Map
	 * @param dataBaseName:所用数据库的名字
	 * @param sql:执行的SQL查询语句
	 * @param args:结果中各列依次对应的名字
	 * @return 每行一个Map的List集合，出错时返回空集合
	 * */
	public List<Map<String,Object>> doMain(String dataBaseName,String sql,String... args)
	{
		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
		Connection conn = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try 
		{
			// A new JDBCutils is built on every call from the stored user, password and kind.
			conn = new JDBCutils(USER, PASS, DATABASEFORMAT).getConnection(dataBaseName);
			psmt = conn.prepareStatement(sql);
			rs = psmt.executeQuery();
			while (rs.next())
			{
				Map<String,Object> map = new HashMap<String,Object>();
				//第i个名字对应第i+1列
				for (int i = 0; i < args.length; i++)
				{
					// JDBC columns start at 1, so args[0] takes column 1; names ("名称","价格") over
					// "SELECT name, price" give {名称=pen, 价格=3}. Extra columns are skipped, and a
					// repeated name keeps the later column.
					map.put(args[i], rs.getObject(i + 1));
				}
				list.add(map);
			}
		}
		catch(Exception e)
		{
			// Rows read before the failure are dropped, so the caller never gets a partial result.
			list.clear();
		}
		finally
		{
			try 
			{
				// Runs after success or failure, so any of rs, psmt and conn may still be null
				// here.
				JDBCutils.free(rs, psmt, conn);
			} catch (SQLException e) 
			{
				e.printStackTrace();
			}
		}
		return list;
	}
}
