create table if not exists dasc_user(guid varchar(64) primary key, login_name varchar(64) unique, user_name varchar(128), login_pwd varchar(128), status int);
create table if not exists dasc_user_agent(client_guid varchar(64), agent_guid varchar(64), enabled boolean);
create table if not exists dasc_function(guid varchar(64) primary key, name varchar(128), url varchar(256), need_log boolean);
