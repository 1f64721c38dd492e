package com.chen.jdbc;

import com.chen.jdbcutil.DataBaseFormat;
import com.chen.jdbcutil.GeneralOperation;
import com.chen.jdbcutil.GetData;

import java.util.List;
import java.util.Map;

public class SQLOperation 
{
	private String USER = "";//数据库用户名
	private String PASS = "";//数据库密码
	private DataBaseFormat DATABASEFORMAT = null;//数据库类型，可选择值有"MySql","SqlServer"
	
	/**
	 * constructor
	 * @param User:login user name
	 * @param Pass:login user password
	 * @param databasefomat:a enum instance,choice this argument form MySql,SqlServer
	 * */
	public SQLOperation(String User,String Pass,DataBaseFormat databasefomat)
	{
		DATABASEFORMAT = databasefomat;
		USER = User;
		PASS = Pass;
	}
	
	/**
	 * 该方法用于实现除查询操作外普通数据库SQL语句的执行，如需实现查询操作，调用doQuery方法
	 * @param sql:将要执行的SQL语句
	 * @param dataBaseName:所用数据库的名字
	 * @return 该方法执行成功返回true，执行出错则返回false
	 * */
	public boolean doDataOperation(String sql,String dataBaseName)
	{
		//创建操作对象
		GeneralOperation operation = new GeneralOperation(USER,PASS,DATABASEFORMAT);
		//启动SQL语句的执行
		return operation.doMain(sql, dataBaseName);
	}
	
	/**
	 * 该方法用于实现SQL数据查询操作，并将结果保存在一个List集合中返回
	 * @param dataBaseName:将要查询的数据库名
	 * @param sql:执行的SQL查询语句
	 * @param args:一个变长的字符串参数，用于填充接受SQL返回结果的字段，需与SQL语句一一对应
	 * @return 返回一个元素为Map<String,Object>的List集合，其中每一个field/value都作为一个map的一个key/value键值对被保存在表项中，这样就使得区分同名字段变得简单，Map的Key值即为查询时定义的别名
	 * */
	public List<Map<String,Object>> doQuery(String dataBaseName,String sql,String... args)
	{
		GetData getdata = new GetData(USER,PASS,DATABASEFORMAT);
		return getdata.doMain(dataBaseName, sql, args);
	}
}
