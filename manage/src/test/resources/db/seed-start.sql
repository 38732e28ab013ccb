INSERT INTO sys_param (param_code, param_value, descrip) VALUES
('PARAM_A', 'a', '参数A'), ('PARAM_B', 'b', '参数B'), ('PARAM_C', 'c', '参数C');
