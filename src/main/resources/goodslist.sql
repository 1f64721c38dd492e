CREATE TABLE goodslist
(
	图片路径 NVARCHAR(200),
	商品名称 NVARCHAR(100),
	价格 DECIMAL(10,2),
	图片描述 NVARCHAR(200)
);
INSERT INTO goodslist VALUES (N'images/pen.jpg', N'钢笔', 12.50, N'黑色钢笔');
INSERT INTO goodslist VALUES (N'images/notebook.jpg', N'笔记本', 8.00, N'A5笔记本');
