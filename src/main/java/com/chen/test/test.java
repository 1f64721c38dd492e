package com.chen.test;

import com.chen.jdbc.SQLOperation;
import com.chen.jdbcutil.DataBaseFormat;

import java.util.List;
import java.util.Map;

public class test 
{
	public static void main(String[] args) 
	{
		String sql = "SELECT * FROM goodslist";
		SQLOperation operation = new SQLOperation("root","PASSWORD_PLACEHOLDER",DataBaseFormat.SqlServer);
			String[] fields={"图片路径","商品名称","价格","图片描述"};
			// This connects to database "demp" on localhost:1433, and the names in fields are
			// passed along with the query.
			List<Map<String, Object>> lists = operation.doQuery("demp", sql,fields);
			for (Map<String, Object> map : lists) 
			{
				System.out.println(map.get("图片路径"));
			}
	}
}
