-- Sample data for ShieldHost and the tests: each user's password is his login name; carol is not normal.
insert into dasc_user values ('u1', 'alice', 'Alice', '$2a$04$vlGDAXJMWsOthf2d84.xmO8X/hJbMVNiTX2r3cpDajfFYYZOyScie', 1),
('u2', 'bob', 'Bob', '$2a$04$gqgHLEES0GycwX9Rp5swN.gzv7CcEEKfJQcS0cDWukF5wHZIowjBy', 1),
('u3', 'carol', 'Carol', '$2a$04$fxgvuOwAb7INEMbDiyDcUez/39I0Cz4xPbDKOLv7tf8CR81ScsNNe', 0);
insert into dasc_user_agent values ('u1', 'u2', true), ('u3', 'u2', true), ('u2', 'u1', false);
insert into dasc_function values ('f1', 'Users', 'GET /users', true), ('f2', 'Home', '/home', false), ('f3', 'Menu', null, null);
